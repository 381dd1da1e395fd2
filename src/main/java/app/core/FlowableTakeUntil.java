/*
 * Relays values from a main source to one subscriber while also watching a completable source.
 * TakeUntilMainSubscriber acts as both the downstream Subscription and the upstream subscriber,
 * and its nested OtherSubscriber forwards the completable's signals back to it. An error from
 * either side stops the other side and is passed on. Completion is passed on only after both
 * completion flags are set. Cancellation from downstream stops both sources and terminates the
 * shared error collector.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Relays the values of the main source and completes once both the main source
 * and the other completable source have completed.
 *
 * @param <T> the value type of the main Flowable
 */
public final class FlowableTakeUntil<T> extends Operator<T, T> {

    final CompletableSource other;

    public FlowableTakeUntil(Source<T> source, CompletableSource other) {
        super(source);
        this.other = other;
    }

    /**
     * Subscribes the child to the main source and to the other completable source.
     *
     * @param child the subscriber to use.
     */
    @Override
    protected void subscribeActual(Subscriber<? super T> child) {
        TakeUntilMainSubscriber<T> parent = new TakeUntilMainSubscriber<>(child);
        // The downstream receives its Subscription before the main source is subscribed, so any
        // request it makes in the meantime is kept in requested and replayed once the upstream
        // Subscription arrives.
        child.onSubscribe(parent);

        source.subscribe(parent);
        other.subscribe(parent.otherSubscriber);
    }

    /**
     * Extends AtomicInteger so the object itself can be passed, together with errors, into every
     * ObserverHelper call that emits downstream.
     */
    static final class TakeUntilMainSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = -4592979584110982903L;

        final Subscriber<? super T> downstream;

        final OtherSubscriber otherSubscriber;

        final AtomicReference<Subscription> upstream;

        /**
         * Holds demand requested before the upstream Subscription exists; deferredSetOnce and
         * deferredRequest use it together with upstream.
         */
        final AtomicLong requested;

        final ErrorCollector errors;

        volatile boolean mainComplete;
        volatile boolean otherComplete;

        /**
         * Creates the subscriber.
         *
         * @param downstream the downstream consumer.
         */
        TakeUntilMainSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherSubscriber = new OtherSubscriber(this);
            this.errors = new ErrorCollector();
            this.requested = new AtomicLong();
        }

        @Override
        public void onSubscribe(Subscription s) {
            SubscriptionHelper.deferredSetOnce(upstream, requested, s);
        }

        @Override
        public void onNext(T t) {
            ObserverHelper.onNext(downstream, t, this, errors);
        }

        @Override
        public void onError(Throwable t) {
            // A main-source error disposes the completable before emitting, and innerError mirrors
            // this by cancelling the main source.
            DisposableHelper.dispose(otherSubscriber);
            ObserverHelper.onError(downstream, t, this, errors);
        }

        @Override
        public void onComplete() {
            // The flag is written before the other flag is read, so whichever side finishes second
            // sees both set and completes the downstream. For example, if the other source
            // completes first, the main source's completion emits onComplete here.
            mainComplete = true;
            if (otherComplete) {
                ObserverHelper.onComplete(downstream, this, errors);
            }
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(upstream, requested, n);
        }

        @Override
        public void cancel() {

            SubscriptionHelper.cancel(upstream);
            DisposableHelper.dispose(otherSubscriber);
            errors.terminate();
        }

        void innerError(Throwable ex) {
            SubscriptionHelper.cancel(upstream);
            ObserverHelper.onError(downstream, ex, this, errors);
        }

        void innerComplete() {
            otherComplete = true;
            if (mainComplete) {
                ObserverHelper.onComplete(downstream, this, errors);
            }
        }

        /**
         * Holds the completable's Disposable in itself through setOnce, which lets the parent
         * dispose it with DisposableHelper.dispose from cancel or onError.
         */
        static final class OtherSubscriber extends AtomicReference<Disposable>
                implements CompletableObserver {

            private static final long serialVersionUID = -2935427570954647017L;

            final TakeUntilMainSubscriber<?> parent;

            OtherSubscriber(TakeUntilMainSubscriber<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }


}
