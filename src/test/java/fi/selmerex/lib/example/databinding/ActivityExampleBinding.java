// Stands in for the binding class that Android's data binding build generates from
// layout/activity_example.xml.
package fi.selmerex.lib.example.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import fi.selmerex.lib.example.BR;
import fi.selmerex.lib.example.R;

/**
 * Binding for activity_example with one variable, title, which executeBindings copies into header;
 * recycler is only exposed for the activity to set up.
 */
public class ActivityExampleBinding extends ViewDataBinding {

    public final TextView header;
    public final RecyclerView recycler;
    private String mTitle;
    private boolean mDirty;

    public ActivityExampleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        header = root.findViewById(R.id.header);
        recycler = root.findViewById(R.id.recycler);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind writes the title, null until setTitle, into header.
        invalidateAll();
    }

    public void setTitle(String title) {
        mTitle = title;
        // The header does not change here; it changes once the requested rebind or
        // executePendingBindings runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but BR.title is refused with false, e.g. BR.item; a value that is not a String
        // throws ClassCastException.
        if (variableId != BR.title) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        header.setText(mTitle);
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
