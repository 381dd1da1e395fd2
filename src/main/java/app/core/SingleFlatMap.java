/*
 * Single operator that maps the source's success value to another SingleSource and relays that
 * source's outcome downstream. FlatMapObserver is the downstream's Disposable. As an
 * AtomicReference it holds first the source's Disposable and then, through InnerObserver, the
 * inner source's, so one dispose cancels whichever stage is active. Errors from the source, from
 * the mapper and from the inner source all reach downstream.onError.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMap<T, R> extends Single<R> {
    final Function<? super T, ? extends SingleSource<? extends R>> mapper;
    final SingleSource<? extends T> source;

    public SingleFlatMap(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> downstream) {
        source.subscribe(new FlatMapObserver<>(downstream, mapper));
    }

    static final class FlatMapObserver<T, R> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = 3258103020495908596L;
        final SingleObserver<? super R> downstream;
        final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        FlatMapObserver(SingleObserver<? super R> actual, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The downstream is notified only when DisposableHelper.KohkdU accepts d for this
            // reference.
            if (DisposableHelper.KohkdU(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            SingleSource<? extends R> o;

            try {
                // A null from the mapper becomes a NullPointerException with this message, which
                // the catch routes to onError.
                o = Objects.requireNonNull(mapper.apply(value), "The single returned by the mapper is null");
            } catch (Throwable ex) {
                Exceptions.VTDGYE(ex);
                downstream.onError(ex);
                return;
            }

            // Skipped after dispose, so a disposed downstream gets no further signal from an inner
            // source.
            if (!isDisposed()) {
                o.subscribe(new InnerObserver<>(this, downstream));
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        static final class InnerObserver<R> implements SingleObserver<R> {

            final AtomicReference<Disposable> parent;

            final SingleObserver<? super R> downstream;

            /**
             * parent is the outer FlatMapObserver, so the inner Disposable lands in the same slot
             * that dispose and isDisposed read.
             */
            InnerObserver(AtomicReference<Disposable> parent, SingleObserver<? super R> downstream) {
                this.parent = parent;
                this.downstream = downstream;
            }

            @Override
            public void onSubscribe(final Disposable d) {
                // Hands the inner Disposable to DisposableHelper.htbcks together with parent, the
                // slot shared with the outer observer.
                DisposableHelper.htbcks(parent, d);
            }

            @Override
            public void onError(final Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onSuccess(final R value) {
                downstream.onSuccess(value);
            }
        }
    }
}
