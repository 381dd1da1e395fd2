/*
 * Indexed cursor over a BackingList; get(i) returns the list's element at i.
 */
package app.core;

import java.util.Objects;

final class ListView extends IndexedCursor {
    final BackingList list;

    ListView(BackingList backing) {
        super(backing, null);
        Objects.requireNonNull(backing);
        this.list = backing;
    }

    @Override
    final Object get(int i) {
        return list.elementAt(i);
    }
}
