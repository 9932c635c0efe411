// Stand-in for Realm's io.realm.OrderedRealmCollection: an ordered list of model objects.
package io.realm;

import java.util.List;

/**
 * Declares nothing beyond List here, unlike Realm's, which adds methods such as first, last and
 * sort.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
