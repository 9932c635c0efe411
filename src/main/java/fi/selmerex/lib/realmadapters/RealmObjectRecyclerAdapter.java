package fi.selmerex.lib.realmadapters;

import android.support.v7.widget.RecyclerView;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import java.io.Closeable;
import java.io.IOException;

/**
 * Adapter for recycler for a realm object. Optionally updates state on realm changes.
 *
 * @param <RO> Realm object
 * @param <VH> View holder
 */
public abstract class RealmObjectRecyclerAdapter<RO extends RealmObject, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Closeable {

    protected RO realmObject;

    /**
     * Null when automaticUpdate is false, and then every add and remove below is skipped.
     */
    private final RealmChangeListener listener;

    public RealmObjectRecyclerAdapter(RO realmObject, boolean automaticUpdate) {
        this.realmObject = realmObject;
        this.listener = automaticUpdate ? new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                notifyDataSetChanged();
            }
        } : null;
        if (listener != null && this.realmObject != null) {
            this.realmObject.addChangeListener(listener);
        }
    }

    /**
     * Detaches the listener from the current object. Call this when the adapter is discarded.
     */
    @Override
    public void close() throws IOException {
        if (listener != null && realmObject != null) {
            realmObject.removeChangeListener(listener);
        }
    }

    public void updateRealmResults(RO newRealmObject) {
        // The listener moves from the old object to the new one before the swap. newRealmObject may
        // be null.
        if (listener != null) {
            if (realmObject != null) {
                realmObject.removeChangeListener(listener);
            }
            if (newRealmObject != null) {
                newRealmObject.addChangeListener(listener);
            }
        }
        this.realmObject = newRealmObject;
        notifyDataSetChanged();
    }
}
