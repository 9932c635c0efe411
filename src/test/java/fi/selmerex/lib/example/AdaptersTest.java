/*
 * Robolectric tests for the library's two RecyclerView adapters, driven through the public adapter
 * calls rather than a live RecyclerView. GroupAdapter binds one item_row per item of a single
 * ItemGroup, Changes counts the onChanged calls an adapter sends to its observers, and bindRow
 * runs the adapter's own create and bind path for one position and reads back the row text. The
 * first test fixes the running total of onChanged calls across change notifications, object swaps,
 * a null object and close; the others check which item lands in which row.
 */
package fi.selmerex.lib.example;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import fi.selmerex.lib.example.databinding.ItemRowBinding;
import fi.selmerex.lib.realmadapters.RealmObjectRecyclerBinderAdapter;
import fi.selmerex.lib.realmadapters.SimpleBindAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Rows come from the held group's items list; getItemCount checks realmObject for null so that
     * updateRealmResults(null) leaves zero rows instead of throwing.
     */
    static class GroupAdapter extends RealmObjectRecyclerBinderAdapter<ItemGroup, Item, ItemRowBinding> {
        GroupAdapter(ItemGroup group) {
            super(group, R.layout.item_row);
        }

        @Override
        public void onBind(ItemRowBinding binder, int position, Item object) {
            binder.setItem(object);
            // Applies the item right away instead of on the next frame, so a test can read the
            // row's text straight after binding.
            binder.executePendingBindings();
        }

        @Override
        public Item getItem(int position) {
            return realmObject.items.get(position);
        }

        @Override
        public int getItemCount() {
            return realmObject == null ? 0 : realmObject.items.size();
        }
    }

    /**
     * Only whole-set changes are counted; range callbacks such as onItemRangeInserted leave count
     * untouched.
     */
    static class Changes extends RecyclerView.AdapterDataObserver {
        int count;

        @Override
        public void onChanged() {
            count++;
        }
    }

    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * item_row's root is itself the TextView, as ItemRowBinding casts it, so the holder's itemView
     * carries the bound text; e.g. position 1 of Milk, Tea gives "Tea".
     */
    private String bindRow(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void objectAdapterRefreshesOnItsCurrentObjectUntilClosed() throws Exception {
        ItemGroup first = new ItemGroup("first");
        ItemGroup second = new ItemGroup("second");
        GroupAdapter adapter = new GroupAdapter(first);
        Changes changes = new Changes();
        adapter.registerAdapterDataObserver(changes);
        first.notifyChangeListeners();
        assertEquals(1, changes.count);
        adapter.updateRealmResults(second);
        first.notifyChangeListeners();
        assertEquals(2, changes.count);
        second.notifyChangeListeners();
        assertEquals(3, changes.count);
        adapter.updateRealmResults(null);
        second.notifyChangeListeners();
        assertEquals(4, changes.count);
        assertEquals(0, adapter.getItemCount());
        adapter.updateRealmResults(first);
        adapter.close();
        first.notifyChangeListeners();
        assertEquals(5, changes.count);
    }

    @Test
    public void objectBinderAdapterBindsARowPerItemOfItsObject() {
        ItemGroup group = new ItemGroup("Groceries");
        group.items.addAll(Arrays.asList(new Item("Milk"), new Item("Tea")));
        GroupAdapter adapter = new GroupAdapter(group);
        // The typed holder exposes the row's binding, so the test reads name from it rather than
        // casting itemView.
        RealmObjectRecyclerBinderAdapter.RealmBindingHolder<ItemRowBinding> holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("Tea", holder.getBinding().name.getText().toString());
    }

    @Test
    public void bindAdapterShowsItsListAndSwapsIt() {
        // Each item is handed to the row's BR.item variable, which ItemRowBinding turns into the
        // text; updateData(null) then reports zero rows rather than failing.
        SimpleBindAdapter<Item> adapter = new SimpleBindAdapter<>(Arrays.asList(new Item("Milk"), new Item("Tea")), R.layout.item_row, BR.item);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Tea", bindRow(adapter, 1));
        adapter.updateData(Collections.singletonList(new Item("Jam")));
        assertEquals("Jam", bindRow(adapter, 0));
        adapter.updateData(null);
        assertEquals(0, adapter.getItemCount());
    }
}
