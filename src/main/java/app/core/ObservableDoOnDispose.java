/*
 * Wraps a SingleSource so that a given Action runs when the downstream disposes. Results and
 * errors pass through untouched, while disposal runs the action and then disposes the upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableDoOnDispose<T> extends Observable<T> {

    final SingleSource<T> source;
    final Action onDispose;

    public ObservableDoOnDispose(SingleSource<T> source, Action onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new DoOnDisposeObserver<>(observer, onDispose));
    }

    /**
     * The Action is the atomic value; clearing it with getAndSet makes the action and the upstream
     * disposal happen at most once, even if dispose is called from two threads at the same time.
     */
    static final class DoOnDisposeObserver<T> extends AtomicReference<Action> implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = -8583764624474935784L;

        final SingleObserver<? super T> downstream;

        Disposable upstream;

        DoOnDisposeObserver(SingleObserver<? super T> actual, Action onDispose) {
            downstream = actual;
            lazySet(onDispose);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The downstream receives this wrapper rather than the upstream, so its dispose
                // calls go through the action first.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            Action a = getAndSet(null);
            if (a != null) {
                try {
                    a.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // A failing action is reported and does not stop the upstream from being
                    // disposed.
                    ErrorHandler.reportError(ex);
                }

                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }
    }
}
