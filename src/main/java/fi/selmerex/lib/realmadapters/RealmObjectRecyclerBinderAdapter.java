/*
 * Data-binding adapter whose rows come from a single Realm object rather than a collection. The
 * subclass maps a position to an inner item through getItem and fills the row's binding in onBind.
 * It must also supply getItemCount. Because the base is built with automatic updates on, any
 * change to the object triggers a full data-set refresh.
 */
package fi.selmerex.lib.realmadapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmObject;

public abstract class RealmObjectRecyclerBinderAdapter<O extends RealmObject, I extends RealmObject, B extends ViewDataBinding> extends
    RealmObjectRecyclerAdapter<O, RealmObjectRecyclerBinderAdapter.RealmBindingHolder<B>> {

    @LayoutRes private final int layout;

    public RealmObjectRecyclerBinderAdapter(O realmObject, @LayoutRes int layout) {
        super(realmObject, true);
        this.layout = layout;
    }

    @Override
    public RealmBindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        B binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        final View root = binding.getRoot();
        // The binding is stored as the root's plain tag with no key, so other code setting that
        // view's tag would break getBinding.
        root.setTag(binding);
        return new RealmBindingHolder<B>(root);
    }

    @Override
    public void onBindViewHolder(RealmBindingHolder<B> holder, int position) {
        // getItem here is the subclass's own position-to-item mapping, not a collection lookup.
        onBind(holder.getBinding(), position, getItem(position));
    }

    public abstract void onBind(B binder, int position, I object);

    public abstract I getItem(int position);

    public static class RealmBindingHolder<BU extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public RealmBindingHolder(View itemView) {
            super(itemView);
        }

        public BU getBinding() {
            return (BU) itemView.getTag();
        }
    }
}
