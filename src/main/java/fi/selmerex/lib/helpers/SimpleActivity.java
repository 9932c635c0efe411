/*
 * Base activity that inflates a data-binding layout chosen by the subclass and redraws it when
 * registered observables, Realm results or Realm objects change. Subclasses register sources with
 * addUpdateObject. onResume attaches one shared callback to each source and refreshes once,
 * onPause detaches it, and onStop forgets the sources. Every change notification goes through
 * updateViews, which runs the updateViewsPre hook and then flushes pending bindings.
 */
package fi.selmerex.lib.helpers;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleActivity <DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in either onCreate overload and null before that, so updateViews can only run after
     * onCreate.
     */
    protected DB binding;

    /**
     * Sources registered by addUpdateObject, held as Object and sorted by instanceof checks in
     * onResume and onPause.
     */
    private final List<Object> objectList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // setContentView inflates the layout from getLayoutResId, installs it as the content view
        // and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * A source is listened to only if it is added before onResume. The list is cleared in onStop,
     * so after a restart the sources must be added again.
     */
    protected void addUpdateObject(BaseObservable observable) {
        objectList.add(observable);
    }

    protected void addUpdateObject(RealmResults observable) {
        objectList.add(observable);
    }

    protected void addUpdateObject(RealmObject observable) {
        objectList.add(observable);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same updateCallback instance goes to every source, which lets onPause remove exactly
        // that listener.
        for (Object object : objectList) {
            if (object instanceof BaseObservable) {
                ((BaseObservable) object).addOnPropertyChangedCallback(updateCallback);
            }
            if (object instanceof RealmResults) {
                ((RealmResults) object).addChangeListener(updateCallback);
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).addChangeListener(updateCallback);
            }
        }
        // Refreshes once right away, so changes made while paused show up even without a new
        // notification.
        updateViews();
    }

    @Override
    protected void onPause() {
        for (Object object : objectList) {
            // A failing removal is swallowed for that object only, so the loop still detaches the
            // rest and super.onPause is reached.
            try {
                if (object instanceof BaseObservable) {
                    ((BaseObservable) object).removeOnPropertyChangedCallback(updateCallback);
                }
                if (object instanceof RealmResults) {
                    ((RealmResults) object).removeChangeListener(updateCallback);
                }
                if (object instanceof RealmObject) {
                    ((RealmObject) object).removeChangeListener(updateCallback);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Drops all sources, so the next onResume attaches nothing unless the subclass registers
        // them again.
        objectList.clear();
        super.onStop();
    }

    /**
     * Hook for subclasses to push state into the binding before it is flushed. It does nothing by
     * default.
     */
    protected void updateViewsPre(){}

    protected void updateViews(){
        updateViewsPre();
        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * One listener type that serves both as a data-binding property callback and as a Realm change
     * listener. Either kind of notification just calls updateViews.
     */
    private class UpdateCallback<E extends RealmObject> extends Observable.OnPropertyChangedCallback implements RealmChangeListener<Object> {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateViews();
        }

        @Override
        public void onChange(Object element) {
            updateViews();
        }
    }

    /**
     * A single instance is shared by all registrations, so add and remove refer to the same
     * listener.
     */
    protected final UpdateCallback updateCallback = new UpdateCallback();
}
