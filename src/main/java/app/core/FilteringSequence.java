/*
 * Lazily drops the leading items for which the predicate returns true, then passes every remaining
 * item through unfiltered. For example, source 1, 2, 5, 1 with predicate x < 3 yields 5, 1. Each
 * iterator call makes a FilteringIterator over a fresh source iterator. The skipping runs on the
 * first hasNext or next call, and later calls delegate straight to the source iterator. The static
 * access methods give the inner iterator the outer sequence and predicate.
 */
package app.core;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T> implements Sequence<T> {
    @NotNull
    public Iterator<T> iterator() {
        return new FilteringIterator();
    }

    @NotNull
    private final Sequence<T> sequence;
    @NotNull
    private final Function1<T, Boolean> predicate;
    public FilteringSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, Boolean> predicate) {
        super();
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public static final Sequence access$getSequence$p(FilteringSequence $this) {
        return $this.sequence;
    }

    public static final Function1 access$getPredicate$p(FilteringSequence $this) {
        return $this.predicate;
    }

    /**
     * Read-only iterator whose state field moves from -1 to 1 or 0 on the first call, and from 1
     * to 0 once the kept item has been returned; it never returns to -1.
     */
    private final class FilteringIterator implements Iterator<T>, KMappedMarker {
        @NotNull
        private final Iterator<T> iterator;
        public final int getState() {
            return this.state;
        }

        public final void setState(int state) {
            this.state = state;
        }

        public final T getNextItem() {
            return this.nextItem;
        }

        public final void setNextItem(T nextItem) {
            this.nextItem = nextItem;
        }

        // -1: leading items not yet skipped, 1: nextItem pending, 0: pass through
        private int state;
        public FilteringIterator() {
            super();
            // Each FilteringIterator opens its own source iterator, so separate iterations
            // re-traverse the source independently.
            this.iterator = FilteringSequence.access$getSequence$p(FilteringSequence.this).iterator();
            this.state = -1;
        }

        @NotNull
        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        private T nextItem;
        // Skips items while the predicate holds and keeps the first one that fails it
        private final void computeNext() {
            while (this.iterator.hasNext()) {
                T item = this.iterator.next();
                if (!((Boolean) FilteringSequence.access$getPredicate$p(FilteringSequence.this).invoke(item))) {
                    this.nextItem = item;
                    this.state = 1;
                    return;
                }
            }
            // Reached when every item satisfied the predicate; hasNext then falls back to the
            // exhausted source and reports false.
            this.state = 0;
        }

        public boolean hasNext() {
            if (this.state == -1) {
                this.computeNext();
            }
            // After the first kept item is consumed, this reduces to the source iterator's
            // hasNext, with no further filtering.
            return this.state == 1 || this.iterator.hasNext();
        }

        public T next() {
            if (this.state == -1) {
                this.computeNext();
            }
            if (this.state == 1) {
                T result = this.nextItem;
                // Clears the reference so the returned item is not held by the iterator.
                this.nextItem = null;
                this.state = 0;
                return result;
            }
            else {
                // Once skipping is done, the source iterator's own next behaviour applies,
                // including at the end of the source.
                return this.iterator.next();
            }
        }

        /**
         * Always throws, since removal is not offered.
         */
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
