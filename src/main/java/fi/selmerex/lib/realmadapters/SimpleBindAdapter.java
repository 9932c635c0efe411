/*
 * Single-layout adapter over a plain list that binds each item to one data-binding variable.
 */
package fi.selmerex.lib.realmadapters;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import java.util.List;

public class SimpleBindAdapter<T> extends SimpleBindAdapterTypes<T> {

    @LayoutRes private final int layout;
    /**
     * Generated binding-variable id. Each row's item is passed to setVariable under this id.
     */
    private final int variable;

    public SimpleBindAdapter(List<T> list, @LayoutRes int layout, int variable) {
        super(list);
        this.variable = variable;
        this.layout = layout;
    }

    public SimpleBindAdapter(@LayoutRes int layout, int variable) {
        this(null, layout, variable);
    }

    @Override
    public void onBindVariables(ViewDataBinding binder, int position, T object) {
        binder.setVariable(variable, object);
    }

    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, which the base class inflates in
        // onCreateViewHolder, so every row uses this layout.
        return layout;
    }
}
