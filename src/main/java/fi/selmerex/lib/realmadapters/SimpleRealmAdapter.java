/*
 * Realm collection adapter that binds each object to a single data-binding variable in one layout,
 * so no subclass is needed.
 */
package fi.selmerex.lib.realmadapters;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;

public class SimpleRealmAdapter<T extends RealmObject> extends RealmListRecyclerBinderAdapter<T, ViewDataBinding> {

    private final int variable;

    public SimpleRealmAdapter(Context context, OrderedRealmCollection<T> list, @LayoutRes int layout, int variable) {
        super(context, list, layout);
        this.variable = variable;
    }

    @Override
    public void onBind(ViewDataBinding binder, int position, T object) {
        binder.setVariable(variable, object);
        // Applies the new object at once, so a recycled row is laid out with its current item's
        // values.
        binder.executePendingBindings();
    }
}
