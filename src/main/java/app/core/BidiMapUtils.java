/*
 * Returns the inverse of an ordered Commons Collections bidirectional map, where values act as
 * keys.
 */
package app.core;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.OrderedBidiMap;

public final class BidiMapUtils {
    public static BidiMap inverse(OrderedBidiMap biDirectionalMap) {
        return biDirectionalMap.inverseBidiMap();
    }
}
