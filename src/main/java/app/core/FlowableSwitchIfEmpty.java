/*
 * Relays the source's items and errors to the downstream subscriber, and on the source's first
 * completion subscribes itself to a fallback single-value source instead of completing. The inner
 * subscriber has two roles. As a flow subscriber it counts produced items. As a SingleObserver it
 * receives the fallback's disposable and final value, and finishes through complete. Cancelling
 * stops both the source subscription and any fallback disposable.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;

public final class FlowableSwitchIfEmpty<T> extends Operator<T, T> {
    final ObservableSource2<? extends T> fallback;

    public FlowableSwitchIfEmpty(Source<T> source, ObservableSource2<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SwitchIfEmptySubscriber<>(subscriber, this.fallback));
    }

    static final class SwitchIfEmptySubscriber<T> extends SubscriberBase<T, T> implements SingleObserver<T> {
        private static final long serialVersionUID = -7346385463600070225L;
        ObservableSource2<? extends T> fallback;
        /**
         * Set on the first onComplete, so a later completion goes straight downstream instead of
         * switching again.
         */
        boolean switched;
        final AtomicReference<Disposable> upstreamDisposable;

        SwitchIfEmptySubscriber(Subscriber<? super T> actual, ObservableSource2<? extends T> fallback) {
            super(actual);
            this.fallback = fallback;
            this.upstreamDisposable = new AtomicReference<>();
        }

        @Override
        public void onSubscribe2(Disposable upstreamDisposable) {
            // setOnce keeps only the first disposable passed in for the fallback subscription.
            DisposableHelper.setOnce(this.upstreamDisposable, upstreamDisposable);
        }

        @Override
        public void cancel() {
            super.cancel();
            DisposableHelper.dispose(this.upstreamDisposable);
        }

        @Override
        public void onComplete() {
            if (this.switched) {
                this.downstream.onComplete();
                return;
            }
            this.switched = true;
            // The source has finished, so its subscription is marked cancelled. The fallback
            // reference is then cleared, so it can be subscribed only once.
            this.subscription = SubscriptionHelper.CANCELLED;
            ObservableSource2<? extends T> fallback = this.fallback;
            this.fallback = null;
            fallback.subscribe(this);
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T item) {
            this.produced++;
            this.downstream.onNext(item);
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }
    }
}
