/*
 * Shows a group's items in a RecyclerView under a header built from the group's name, the item
 * count and a unit. super.onCreate inflates the layout into binding before the adapter is set,
 * onStart registers the three sources with addUpdateObject, and updateViewsPre rebuilds the header
 * whenever a refresh runs. The tests show that refreshes apply only while the activity is resumed.
 */
package fi.selmerex.lib.example;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import fi.selmerex.lib.example.databinding.ActivityExampleBinding;
import fi.selmerex.lib.helpers.SimpleActivity;
import fi.selmerex.lib.realmadapters.SimpleRealmAdapter;
import io.realm.RealmResults;

/**
 * An app's side of the library: a list of a group's items, under a header that follows the group,
 * the items and the unit.
 */
public class ExampleActivity extends SimpleActivity<ActivityExampleBinding> {

    final ItemGroup group = new ItemGroup("Groceries");
    final RealmResults<Item> items = new RealmResults<>();
    final ObservableField<String> unit = new ObservableField<>("items");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_example;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new SimpleRealmAdapter<>(this, items, R.layout.item_row, BR.item));
    }

    @Override
    protected void onStart() {
        super.onStart();
        addUpdateObject(group);
        addUpdateObject(items);
        addUpdateObject(unit);
    }

    @Override
    protected void updateViewsPre() {
        // For example "Drinks", one item and "bottles" give "Drinks: 1 bottles".
        binding.setTitle(group.name + ": " + items.size() + " " + unit.get());
    }
}
