// Stand-in for Realm's io.realm.RealmChangeListener (Realm's engine does not load on this JVM).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
