/*
 * RecyclerView adapter over an ordered Realm collection in which every row is inflated from one
 * data-binding layout. onCreateViewHolder stores the generated binding on the row's root view
 * under a tag key, and Holder reads it back. onBindViewHolder then hands that binding, the
 * position and the collection item to the subclass's onBind.
 */
package fi.selmerex.lib.realmadapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public abstract class RealmListRecyclerBinderAdapter<O extends RealmObject, B extends ViewDataBinding> extends
    RealmRecyclerViewAdapter<O, RealmListRecyclerBinderAdapter.Holder<B>> {

    @LayoutRes private final int layout;

    public RealmListRecyclerBinderAdapter(Context context, OrderedRealmCollection<O> data, @LayoutRes int layout) {
        // Passing true turns on the base adapter's automatic refresh when the collection changes.
        super(context, data, true);
        this.layout = layout;
    }

    @Override
    public Holder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        B binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        final View root = binding.getRoot();
        // Keeping the binding in a keyed tag lets the holder find it again without inflating or
        // binding anew.
        root.setTag(R.id.realm_recycler_id, binding);
        return new Holder<B>(root);
    }

    @Override
    public void onBindViewHolder(Holder<B> holder, int position) {
        onBind(holder.getBinder(), position, getItem(position));
    }

    public abstract void onBind(B binder, int position, O object);

    @LayoutRes
    public int getItemViewType(int position) {
        // A constant type puts all rows in one holder pool with the single layout field.
        return 0;
    }

    static class Holder<BI extends ViewDataBinding> extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        final BI getBinder() {
            return (BI) itemView.getTag(R.id.realm_recycler_id);
        }
    }
}
