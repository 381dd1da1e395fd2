/*
 * Delays subscribing to a main source until another observable emits its first item or completes.
 * subscribeActual subscribes only to the other source, with HNZNZHUY as the observer. HNZNZHUY
 * hands itself to the downstream as its disposable, and on the first item or on completion it
 * subscribes the main source with a new fh8 built from itself and the downstream. An error from
 * the other source goes straight to the downstream, and the main source is never subscribed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class bd9<T, U>
extends sc9<T> {
    final kf9<T> source;
    final ObservableSource<U> other;

    public bd9(kf9<T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(te9<? super T> observer) {
        HNZNZHUY<T, U> otherObserver = new HNZNZHUY<T, U>(observer, this.source);
        this.other.subscribe(otherObserver);
    }

    // Waits for the other source to signal, then subscribes the downstream to the main source.
    static final class HNZNZHUY<T, U>
    extends AtomicReference<Disposable>
    implements Observer<U>,
    Disposable {
        /**
         * Holds the other source's disposable; done makes sure only the first signal from that
         * source has any effect.
         */
        private static final long serialVersionUID = -8565274649390031272L;
        final te9<? super T> downstream;
        final kf9<T> source;
        boolean done;

        HNZNZHUY(te9<? super T> actual, kf9<T> source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first disposable; the downstream then gets this observer,
            // so disposing it cancels the other subscription.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            // Stops a second trigger, such as onComplete arriving after onNext, from subscribing
            // the main source twice.
            if (this.done) {
                return;
            }
            this.done = true;
            this.source.subscribe(new fh8<T>(this, this.downstream));
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.done) {
                // A late error cannot reach the downstream, so it goes to the global RxJavaPlugins
                // handler.
                RxJavaPlugins.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(U u) {
            // The first item cancels the other source and is then treated like completion.
            this.get().dispose();
            this.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }
    }
}
