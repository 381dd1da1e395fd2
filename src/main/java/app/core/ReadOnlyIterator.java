/*
 * Base for byte iterators: next boxes the value from nextByte, and remove always throws
 * UnsupportedOperationException.
 */
package app.core;

abstract class ReadOnlyIterator implements ByteIterator {
    ReadOnlyIterator() {
    }

    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
