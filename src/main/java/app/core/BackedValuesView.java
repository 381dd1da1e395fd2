/*
 * Presents the values of a BackingMap as a live collection that requires a non-null map. size and
 * clear go straight to the map. Iteration uses the map's own values view when getMap returns one,
 * and otherwise walks the backing map with a BackedValuesIterator.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class BackedValuesView extends AbstractCollection<Object> {

    final BackingMap backingMap;

    BackedValuesView(BackingMap byteBuffer, byte[] bArr) {
        this.backingMap = Objects.requireNonNull(byteBuffer);
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }


    @Override
    public final Iterator iterator() {
        BackingMap buffer = this.backingMap;
        Map map = buffer.getMap();
        return map != null ? map.values().iterator() : new BackedValuesIterator(buffer);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
