/*
 * Completable that signals completion once, after a delay, on the given Scheduler. TimerDisposable
 * is both the scheduled Runnable and the handle given to the observer; it holds the scheduled
 * task, so disposing the handle also cancels a pending run.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class TimerCompletable extends Completable {

    final Scheduler scheduler;
    final long delay;
    final TimeUnit unit;

    public TimerCompletable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        TimerDisposable timerUnsubscribe = new TimerDisposable(observer);

        // onSubscribe comes first so the observer holds the handle before the timer can fire; if
        // the observer disposes during onSubscribe, the replace below disposes the newly scheduled
        // task instead of keeping it.
        observer.onSubscribe(timerUnsubscribe);

        timerUnsubscribe.replaceResource(scheduler.scheduleDirect(timerUnsubscribe, delay, unit));
    }

    static final class TimerDisposable extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        private static final long serialVersionUID = 3167244060586201109L;

        final CompletableObserver downstream;

        TimerDisposable(final CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        void replaceResource(Disposable newResource) {
            DisposableHelper.replace(this, newResource);
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread after the delay and completes the observer without
            // emitting a value.
            downstream.onComplete();
        }
    }
}
