/*
 * Presents a map's values as a live collection: size, emptiness, membership and clear go straight
 * to the map, and iteration wraps its entry iterator in EntryValueIterator. The removals first try
 * AbstractCollection's iterator-based versions. When that iterator throws
 * UnsupportedOperationException, they remove through the map by key instead, so changes always
 * reach the backing map.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class MapValuesView extends AbstractCollection {
    final Map map;

    MapValuesView(Map map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryValueIterator(this.map.entrySet().iterator());
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean remove(Object obj) {
        // The fallback removes only the first entry whose value equals obj, using Objects.equals
        // so a null obj matches a null value.
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (Objects.equals(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removeAll;
        try {
            // A null collection throws NullPointerException here, which the catch does not handle,
            // before any removal is tried.
            if (collection != null) {
                removeAll = super.removeAll(collection);
            } else {
                throw null;
            }
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed afterwards so the entry set is not changed while
            // iterated; every entry with a matching value goes, so repeated values are all
            // removed.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            removeAll = this.map.keySet().removeAll(hashSet);
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean retainAll;
        try {
            if (collection != null) {
                retainAll = super.retainAll(collection);
            } else {
                throw null;
            }
        } catch (UnsupportedOperationException unused) {
            // Keeps exactly the keys whose values occur in the collection and drops the rest
            // through the key set.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            retainAll = this.map.keySet().retainAll(hashSet);
        }
        return retainAll;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
