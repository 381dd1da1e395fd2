/*
 * Iterator over exactly one item, which may be null. hasNext is true until the first next(), which
 * flips the consumed flag; any later next() throws NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

final class SingleItemIterator extends ForwardIterator {
    private boolean consumed;
    private final Object item;

    SingleItemIterator(Object obj) {
        this.item = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.item;
    }
}
