/*
 * Turns a single value into a stream of items. When the source succeeds, the mapper turns its
 * value into an Iterable, and each element is emitted downstream, followed by completion.
 * IterableObserver both subscribes to the source and serves as the handle given downstream, so
 * disposing it stops emission and disposes the upstream. If the downstream requests synchronous
 * fusion, the iterator is handed over through poll instead of being pushed. Errors from the
 * source, the mapper or the iterator end the stream with onError.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

public final class FlatMapIterable<T, R> extends ObservableLoader<R> {

    final SingleSource<T> source;
    final Function<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapIterable(SingleSource<T> source, Function<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super R> downstream) {
        source.subscribe(new IterableObserver<T, R>(downstream, mapper));
    }

    static final class IterableObserver<T, R> extends IntQueueDisposableBase<R> implements SingleObserver<T> {

        private static final long serialVersionUID = -8938804753851907758L;

        final StreamObserver<? super R> downstream;

        final Function<? super T, ? extends Iterable<? extends R>> mapper;

        /**
         * Set once in onSubscribe; validate rejects a second subscription.
         */
        Disposable upstream;

        /**
         * Iterator handed to a fused downstream; it is null when there is none or it is exhausted,
         * which is what isEmpty reports.
         */
        volatile Iterator<? extends R> current;

        volatile boolean cancelled;

        boolean fused;

        IterableObserver(StreamObserver<? super R> downstream, Function<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            StreamObserver<? super R> a = downstream;
            Iterator<? extends R> iter;
            boolean has;
            try {
                iter = mapper.apply(value).iterator();

                has = iter.hasNext();
            } catch (Throwable ex) {
                Exceptions.logError(ex);
                downstream.onError(ex);
                return;
            }
            // An empty Iterable completes at once without any onNext.
            if (!has) {
                a.onComplete();
                return;
            }

            // In fused mode onNext(null) only signals that items are ready; the downstream pulls
            // them with poll, and onComplete follows immediately.
            if (fused) {
                current = iter;
                a.onNext(null);
                a.onComplete();
                return;
            }

            // Cancellation is checked before each next and again after each onNext, because onNext
            // may dispose this observer.
            for (; ; ) {
                if (cancelled) {
                    return;
                }

                R v;
                try {
                    v = iter.next();
                } catch (Throwable ex) {
                    Exceptions.logError(ex);
                    a.onError(ex);
                    return;
                }

                a.onNext(v);

                if (cancelled) {
                    return;
                }

                try {
                    has = iter.hasNext();
                } catch (Throwable ex) {
                    Exceptions.logError(ex);
                    a.onError(ex);
                    return;
                }

                if (!has) {
                    a.onComplete();
                    return;
                }
            }
        }

        @Override
        @Nullable3
        public R poll() {
            Iterator<? extends R> iter = current;
            if (iter != null) {
                // A null element fails here with a NullPointerException instead of reaching the
                // downstream.
                R v = Objects.requireNonNull(iter.next(), "The iterator returned a null value");
                // Dropping the exhausted iterator makes isEmpty true; for example, a two-element
                // list gives two values from poll and then null.
                if (!iter.hasNext()) {
                    current = null;
                }
                return v;
            }
            return null;
        }

        // Only synchronous fusion (mode 2) is supported
        @Override
        public int requestFusion(int mode) {
            if ((mode & 2) != 0) {
                fused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public void clear() {
            current = null;
        }

        @Override
        public boolean isEmpty() {
            return current == null;
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }
}
