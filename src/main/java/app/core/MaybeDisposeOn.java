/*
 * Wraps a source so that disposing a subscription is carried out on a given scheduler instead of
 * the caller's thread. Each subscriber gets a DisposeOnObserver that relays success, error and
 * completion unchanged and hands itself downstream as the Disposable. On dispose it swaps in the
 * disposed marker and schedules itself, and its run then disposes the saved upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeDisposeOn<T>
extends AbstractObservable<T, T> {
    final Scheduler scheduler;

    public MaybeDisposeOn(MaybeSource<T> maybeSource, Scheduler scheduler) {
        super(maybeSource);
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> observer) {
        source.subscribe(new DisposeOnObserver<T>(observer, this.scheduler));
    }

    /**
     * Its atomic reference holds the upstream Disposable until dispose replaces it with the
     * disposed marker.
     */
    static final class DisposeOnObserver<T>
    extends AtomicReference<Disposable>
    implements Subscriber2<T>,
    Disposable,
    Runnable {
        private static final long serialVersionUID = 3256698449646456986L;
        final Subscriber2<? super T> downstream;
        final Scheduler scheduler;
        Disposable upstream;

        DisposeOnObserver(Subscriber2<? super T> observer, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        // The upstream is disposed later on the scheduler, not on the calling thread.
        @Override
        public void dispose() {
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            // getAndSet makes the swap atomic, so among concurrent dispose calls only the first
            // sees the real upstream and schedules a disposal; later calls see the marker and do
            // nothing.
            Disposable previous = this.getAndSet(disposableHelper);
            if (previous != disposableHelper) {
                this.upstream = previous;
                this.scheduler.scheduleDirect(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream receives this wrapper, not the raw upstream, so its dispose calls are
            // routed through the scheduler.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void run() {
            this.upstream.dispose();
        }
    }
}
