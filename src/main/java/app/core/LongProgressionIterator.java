/*
 * Steps through an unsigned long progression from first toward last. When used as a plain Iterator
 * it boxes each value as a ULong.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
final class LongProgressionIterator implements Iterator, KMappedMarker {
    private final long finalElement;
    private boolean hasNext;
    private final long step;
    private long next;

    private LongProgressionIterator(long first, long last, long step) {
        this.finalElement = last;
        boolean z = true;
        // With a positive step the range is empty if first exceeds last, compared unsigned.
        // Otherwise it is empty if first is below last. For example, first 5, last 3, step 1 gives
        // no elements.
        if (step <= 0 ? Long.compareUnsigned(first, last) < 0 : Long.compareUnsigned(first, last) > 0) {
            z = false;
        }
        this.hasNext = z;
        this.step = ULong.normalize(step);
        // An empty iterator starts at finalElement, so the first nextLong throws
        // NoSuchElementException.
        this.next = this.hasNext ? first : finalElement;
    }

    @Override
    public Object next() {
        return ULong.box(nextLong());
    }

    public LongProgressionIterator(long first, long last, long step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    public long nextLong() {
        long value = this.next;
        // Reaching finalElement returns it once and clears hasNext, so iteration ends only when a
        // step lands exactly on it.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = ULong.normalize(this.step + value);
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
