/*
 * Reactive Streams operator that relays upstream items while the predicate accepts them and
 * finishes normally at the first rejection instead of skipping it. FilterSubscriber sits between
 * the source and the downstream and hands itself downstream as the Subscription, so request and
 * cancel go straight upstream. The done flag turns onNext, onComplete and onError into no-ops once
 * a terminal signal has been sent.
 */
package app.core;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableFilter<T> extends AbstractFlowableWithUpstream<T, T> {

    final Predicate<? super T> predicate;

    public FlowableFilter(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new FilterSubscriber<>(s, predicate));
    }

    static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        final Subscriber<? super T> downstream;

        final Predicate<? super T> predicate;

        Subscription upstream;

        boolean done;

        FilterSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            // cancel and request assume onSubscribe already stored upstream; called earlier, they
            // would hit a null field.
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A terminal error that arrives after done goes to RxJavaPlugins.unhiFk instead of
                // downstream, so the downstream sees only one terminal signal.
                RxJavaPlugins.unhiFk(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // A throwing predicate cancels upstream before the error is reported, so no
                // further items arrive; onError then sets done.
                Exceptions.VTDGYE(e);
                upstream.cancel();
                onError(e);
                return;
            }
            // the first item failing the predicate ends the stream
            if (!b) {
                // done is set before cancelling, so any item still in flight is dropped by the
                // early return at the top of onNext.
                done = true;
                upstream.cancel();
                downstream.onComplete();
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Only a subscription that SubscriptionHelper.validate accepts against the current
            // upstream is stored and announced downstream.
            if (SubscriptionHelper.validate(upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            // Demand passes through unchanged; each accepted item uses one unit of the
            // downstream's request.
            upstream.request(n);
        }
    }
}
