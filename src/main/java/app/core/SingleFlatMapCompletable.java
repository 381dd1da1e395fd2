/*
 * Turns a single-value source into a completion signal. The value goes to the mapper, and the
 * completable it returns is subscribed with the same observer, whose completion or error is
 * forwarded downstream. One observer object is both the downstream's disposable and the observer
 * of the source and then of the mapped completable. Its atomic reference holds whichever upstream
 * is current.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapCompletable<T> extends Completable {
    final Subscribable<T> source;
    final Function4<? super T, ? extends CompletableSource> mapper;

    public SingleFlatMapCompletable(Subscribable<T> source, Function4<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        FlatMapCompletableObserver<T> os = new FlatMapCompletableObserver<T>(observer, this.mapper);
        // The downstream gets its disposable before the source is subscribed, so it can dispose
        // before any value arrives.
        observer.onSubscribe(os);
        this.source.subscribe(os);
    }

    /**
     * This observer is also the disposable handed downstream; its reference holds the current upstream
     * (the source, then the mapped completable) set through replace.
     */
    static final class FlatMapCompletableObserver<T>
            extends AtomicReference<Disposable2>
            implements ReactiveSingleSource<T>, CompletableObserver, Disposable2 {

        private static final long serialVersionUID = -2177128922851101253L;
        final CompletableObserver downstream;
        final Function4<? super T, ? extends CompletableSource> mapper;

        FlatMapCompletableObserver(CompletableObserver actual, Function4<? super T, ? extends CompletableSource> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSuccess(T value) {
            CompletableSource cs;
            try {
                // If the mapper throws or returns null, the error goes to onError instead of
                // escaping onSuccess; Exceptions.throwIfFatal is called on it first.
                Object fnRes = this.mapper.apply(value);
                Objects.requireNonNull(fnRes,
                        "The mapper returned a null CompletableSource");
                cs = (CompletableSource) fnRes;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }
            // If disposal happened while the mapper ran, the mapped completable is never
            // subscribed.
            if (!isDisposed()) {
                // Subscribing with this observer routes the completable's disposable through
                // onSubscribe into the held reference, so a later dispose reaches it.
                cs.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
