/*
 * Static adapters that wrap kf9 sources in rf9 objects. wrapSources returns a lazy Iterable that
 * wraps each source only when iteration reaches it. toPublisherFunction returns one shared xq3
 * that wraps a single source the same way. noSuchElementSupplier returns one shared ex9 that makes
 * a fresh NoSuchElementException on each get.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.core.ex9;
import app.core.kf9;
import app.core.rf9;
import app.core.xq3;
import app.core.z73;

import org.reactivestreams.Publisher;

/**
 * Utility methods related to transforming sources to reactive sources.
 */
public final class ReactiveSources {

    /**
     * Throwing here stops even reflective construction, since the class holds only static members.
     */
    private ReactiveSources() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> Iterable<? extends z73<T>> wrapSources(
            final Iterable<? extends kf9<? extends T>> sources) {
        return new SourceIterable<T>(sources);
    }

    public static ex9<NoSuchElementException> noSuchElementSupplier() {
        return NoSuchElementSupplier.INSTANCE;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> xq3<kf9<? extends T>, Publisher<? extends T>> toPublisherFunction() {
        // The raw cast lets one enum instance serve every T, because apply only passes its
        // argument into a new rf9.
        return (xq3) ToPublisherFunction.INSTANCE;
    }

    static final class SourceIterable<T> implements Iterable<z73<T>>

    {

        /**
         * Keeps the caller's Iterable itself, so each iterator() call starts a new pass over the
         * current contents.
         */
        private final Iterable<? extends kf9<? extends T>> sources;

        SourceIterable(Iterable<? extends kf9<? extends T>> sources) {
            this.sources = sources;
        }

        @Override
        public Iterator<z73<T>> iterator() {
            return new SourceIterator<T>(sources.iterator());
        }
    }

    static final class SourceIterator<T> implements Iterator<z73<T>> {

        private final Iterator<? extends kf9<? extends T>> sourceIterator;

        SourceIterator(Iterator<? extends kf9<? extends T>> sourceIterator) {
            this.sourceIterator = sourceIterator;
        }

        @Override
        public boolean hasNext() {
            return sourceIterator.hasNext();
        }

        @Override
        public z73<T> next() {
            // A new rf9 is made on every call, so two passes over the same sources give distinct
            // wrappers. A NoSuchElementException from the underlying iterator passes straight
            // through.
            return new rf9<T>(sourceIterator.next());
        }

        @Override
        public void remove() {
            // Refuses removal, so the wrapped sources cannot be changed through this view.
            throw new UnsupportedOperationException();
        }
    }

    enum ToPublisherFunction implements xq3<kf9, Publisher> {
        INSTANCE;

        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public Publisher apply(kf9 v) {
            return new rf9(v);
        }

    }

    enum NoSuchElementSupplier implements ex9<NoSuchElementException> {
        INSTANCE;
        @Override
        public NoSuchElementException get() {
            return new NoSuchElementException();
        }
    }
}
