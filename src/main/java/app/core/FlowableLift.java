/*
 * Subscribes a pass-through LiftSubscriber to the source, one per downstream subscriber. The
 * wrapper works in both directions: signals from upstream go straight down, and the downstream's
 * request and cancel calls go through the wrapper to the upstream subscription it stored in
 * onSubscribe.
 */
package app.core;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Passes every signal from the source to the subscriber unchanged.
 */
public final class FlowableLift<T> extends Operator<T, T> {

    public FlowableLift(Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new LiftSubscriber<>(s));
    }

    static final class LiftSubscriber<T>
            implements ReactiveObserver<T>, Subscription {

        final Subscriber<? super T> downstream;

        /**
         * Set in onSubscribe; request and cancel dereference it, so they depend on onSubscribe
         * having stored it first.
         */
        Subscription upstream;

        LiftSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // A subscription is stored and announced only when SubscriptionHelper.validate accepts
            // it; the downstream then receives this wrapper rather than the upstream subscription
            // itself.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }
    }
}
