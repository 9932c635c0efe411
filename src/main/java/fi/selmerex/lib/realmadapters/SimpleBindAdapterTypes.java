/*
 * RecyclerView adapter over an in-memory list where each position's view type is the layout
 * resource to inflate, so rows can mix layouts. onCreateViewHolder inflates the binding for that
 * layout and tags it on the root view. onBindViewHolder reads it back and calls onBind, which lets
 * the subclass set variables and then flushes them. updateData swaps the list and refreshes every
 * row.
 */
package fi.selmerex.lib.realmadapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class SimpleBindAdapterTypes<T> extends RecyclerView.Adapter<SimpleBindAdapterTypes.Holder> {

    /**
     * Never null after construction, because null input becomes an immutable empty list.
     */
    private List<T> list;

    public SimpleBindAdapterTypes(@Nullable List<T> list) {
        updateData(list);
    }

    public SimpleBindAdapterTypes() {
        this(null);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is used directly as a layout id. A position whose getItemViewType returns some
        // layout gets a row inflated from that layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        final View root = binding.getRoot();
        root.setTag(R.id.realm_recycler_id, binding);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        onBind(holder.getBinder(), position, getItem(position));
    }

    public void onBind(ViewDataBinding binder, int position, T object) {
        onBindVariables(binder, position, object);
        // Flushes immediately, so the row holds its values before RecyclerView measures it.
        binder.executePendingBindings();
    }

    public abstract void onBindVariables(ViewDataBinding binder, int position, T object);

    @LayoutRes
    public abstract int getItemViewType(int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void updateData(List<T> list) {
        // The list is kept by reference, not copied. Later edits to it only show after a notify
        // call or another updateData.
        this.list = list == null ? Collections.<T>emptyList() : list;
        notifyDataSetChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        final ViewDataBinding getBinder() {
            return (ViewDataBinding) itemView.getTag(R.id.realm_recycler_id);
        }
    }
}
