/*
 * Presents the keys of a backing map as a set; every query and removal reads or writes that map
 * directly, so changes show in both.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

class MapKeySet extends BaseSet {
    final Map map;

    MapKeySet(Map map) {
        // getClass() throws NullPointerException for a null map at construction.
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(map.entrySet().iterator());
    }

    @Override
    public boolean remove(Object obj) {
        // An absent key returns false without touching the map.
        if (!contains(obj)) {
            return false;
        }
        map.remove(obj);
        return true;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
