/*
 * Returns a bidirectional map's values as a raw, untyped Collection.
 */
package app.core;

import java.util.Collection;

import org.apache.commons.collections4.BidiMap;

public final class CollectionUtils<K, V> {
    public static Collection valuesOf(BidiMap map) {
        return map.values();
    }
}
