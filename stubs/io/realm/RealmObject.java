// Stand-in for Realm's io.realm.RealmObject, the base class of model objects. Real Realm calls the
// listeners when a write is committed; here notifyChangeListeners does.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {

    private final List<RealmChangeListener> listeners = new ArrayList<>();

    /**
     * A null listener is stored here, unlike Realm, which throws IllegalArgumentException.
     */
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        listeners.add(listener);
    }

    public final <E extends RealmObject> void removeChangeListener(RealmChangeListener<E> listener) {
        listeners.remove(listener);
    }

    public final void notifyChangeListeners() {
        for (RealmChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
