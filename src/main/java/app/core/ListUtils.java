/*
 * Wraps one object in a one-element array and returns CollectionMapper's list built from it.
 */
package app.core;

import java.util.List;

public final class ListUtils {
    public static List singletonList(Object obj) {
        return CollectionMapper.singletonList(new Object[]{obj});
    }
}
