// Stands in for the binding class that Android's data binding build generates from
// layout/item_row.xml.
package fi.selmerex.lib.example.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import fi.selmerex.lib.example.BR;
import fi.selmerex.lib.example.Item;

/**
 * Binding for item_row, whose root view is the TextView itself; its one variable, item, supplies
 * the text.
 */
public class ItemRowBinding extends ViewDataBinding {

    public final TextView name;
    private Item mItem;
    private boolean mDirty;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast fails unless item_row's root is a TextView.
        name = (TextView) root;
        root.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs even before any item is set.
        invalidateAll();
    }

    public void setItem(Item item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is taken, the id AdaptersTest builds SimpleBindAdapter with; other ids
        // return false.
        if (variableId != BR.item) {
            return false;
        }
        setItem((Item) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null item sets null text, which TextView shows as empty.
        name.setText(mItem == null ? null : mItem.name);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
