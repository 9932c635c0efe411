// Stand-in for Realm's io.realm.RealmResults, the list a query gives. Real Realm calls the
// listeners when a write is committed; here notifyChangeListeners does.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable ArrayList here, whereas Realm's RealmResults throws UnsupportedOperationException from
 * add.
 */
public class RealmResults<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void notifyChangeListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
