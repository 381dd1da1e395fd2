/*
 * Observable that acquires a resource for each subscription, builds the source from it, and
 * releases the resource at most once through disposer. subscribeActual runs resourceSupplier, then
 * sourceSupplier, then subscribes a UsingObserver; failures before that point reach the observer
 * through EmptyDisposable.error. UsingObserver extends AtomicBoolean, and the first compareAndSet
 * from false to true claims the single call to disposer across dispose, onError and onComplete.
 * The eager flag decides whether the resource is released before or after the terminal event and
 * the upstream disposal.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleUsing<T, D> extends AsyncTaskChain<T> {
    final ThrowingConsumer<? super D> disposer;
    final boolean eager;
    final CallableSupplier<? extends D> resourceSupplier;
    final Function<? super D, ? extends ObservableSource<? extends T>> sourceSupplier;

    public SingleUsing(CallableSupplier<? extends D> resourceSupplier2, Function<? super D, ? extends ObservableSource<? extends T>> sourceSupplier2, ThrowingConsumer<? super D> disposer2, boolean eager2) {
        this.resourceSupplier = resourceSupplier2;
        this.sourceSupplier = sourceSupplier2;
        this.disposer = disposer2;
        this.eager = eager2;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        D d;
        try {
            d = this.resourceSupplier.get();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        ObservableSource<? extends T> source;
        try {
            source = (ObservableSource) Objects.requireNonNull(this.sourceSupplier.apply(d), "The sourceSupplier returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            try {
                this.disposer.accept(d);
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                EmptyDisposable.error(new CompositeException(ex, exc), observer);
                return;
            }
            EmptyDisposable.error(ex, observer);
            return;
        }
        source.subscribe(new UsingObserver<T, D>(observer, d, this.disposer, this.eager));
    }

    static final class UsingObserver<T, D> extends AtomicBoolean implements Observer<T>, Disposable {
        private static final long serialVersionUID = 5904473792286235046L;
        final Observer<? super T> downstream;
        final boolean eager;
        final ThrowingConsumer<? super D> disposer;
        final D resource;
        Disposable upstream;

        UsingObserver(Observer<? super T> actual, D resource2, ThrowingConsumer<? super D> disposer2, boolean eager2) {
            this.downstream = actual;
            this.resource = resource2;
            this.disposer = disposer2;
            this.eager = eager2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Eager releases the resource first and then cancels upstream; otherwise upstream is
            // cancelled first and the resource released afterwards.
            if (this.eager) {
                disposeOnce();
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            }
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            disposeOnce();
        }

        void disposeOnce() {
            if (compareAndSet(false, true)) {
                try {
                    this.disposer.accept(this.resource);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // A disposer failure here has no downstream left to receive it, so it goes to
                    // the global RxJavaPlugins error handler.
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            // Reports true once the release has been claimed, which happens even while upstream
            // may still be active.
            return get();
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (this.eager) {
                // If the resource was already released through dispose, the error is still
                // forwarded, just without a second release.
                if (compareAndSet(false, true)) {
                    try {
                        this.disposer.accept(this.resource);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        // Downstream then receives the source error and the release error
                        // together.
                        t = new CompositeException(t, ex);
                    }
                }
                this.downstream.onError(t);
                return;
            }
            // Non-eager order: downstream hears the terminal event first, and a release failure
            // afterwards only reaches RxJavaPlugins.
            this.downstream.onError(t);
            disposeOnce();
        }

        @Override
        public void onComplete() {
            if (this.eager) {
                if (compareAndSet(false, true)) {
                    try {
                        this.disposer.accept(this.resource);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        // A failed release replaces the completion with an error, so downstream
                        // never sees onComplete in that case.
                        this.downstream.onError(ex);
                        return;
                    }
                }
                this.downstream.onComplete();
                return;
            }
            this.downstream.onComplete();
            disposeOnce();
        }
    }
}
