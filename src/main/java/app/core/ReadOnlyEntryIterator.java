/*
 * Wraps a map entry iterator so each element comes back as a ReadOnlyEntry and removal always
 * throws.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyEntryIterator implements Iterator, MappedMarker {
    final Iterator iterator;
    /**
     * Both fields refer to the same iterator, so hasNext and next move one shared cursor.
     */
    private final Iterator delegate;

    ReadOnlyEntryIterator(Iterator iterator) {
        this.iterator = iterator;
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The wrapped iterator must yield Map.Entry objects, or the cast throws
        // ClassCastException.
        return new ReadOnlyEntry((Map.Entry) this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
