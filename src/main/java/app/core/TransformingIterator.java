/*
 * Iterator wrapper that forwards hasNext and remove to the delegate and passes each element from
 * next through transform.
 */
package app.core;

import java.util.Iterator;

abstract class TransformingIterator implements Iterator {
    final Iterator delegate;

    TransformingIterator(Iterator delegate) {
        // The getClass call makes a null delegate fail at construction instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }

    /**
     * Called once per next call.
     */
    abstract Object transform(Object from);
}
