/*
 * Collects each parallel rail into its own container using the Collector's supplier and
 * accumulator, then merges finished containers pairwise with the combiner. The finisher runs once
 * to emit a single result. subscribeActual builds ParallelCollectMain, which owns one
 * ParallelCollectSubscriber per rail and a shared count of unfinished rails. A completing rail
 * hands its container to drain, which pairs it with any parked container through a SlotState
 * swapped via an AtomicReference, so merging takes no lock. The first error cancels every rail and
 * goes downstream.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collector;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Collect the elements in each 'rail' into individual collectors, then
 * combine those, then finish it out.
 *
 * @param <T> the source value type
 * @param <A> the intermediate collection value type
 * @param <R> the final result type
 */
public final class ParallelCollectFlowable<T, A, R> extends SafeFlowable<R> {
    final ParallelFlowable<? extends T> source;
    final Collector<T, A, R> collector;

    public ParallelCollectFlowable(ParallelFlowable<? extends T> source, Collector<T, A, R> collector) {
        this.source = source;
        this.collector = collector;
    }


    @Override
    protected void subscribeActual(Subscriber<? super R> s) {
        ParallelCollectMain<T, A, R> parent;
        try {
            // The constructor calls the supplier once per rail, so a throwing supplier is reported
            // to the subscriber here instead of escaping.
            parent = new ParallelCollectMain<>(s, source.parallelism(), collector);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return;
        }

        // Downstream gets its subscription before the rails are subscribed, so it can cancel
        // before any value flows.
        s.onSubscribe(parent);
        source.subscribe(parent.subscribers);
    }

    /**
     * The inherited integer counts claimed positions, 0 to 2. left and right hold the two parked
     * containers, and pending counts how many of them are fully written.
     */
    static final class SlotState<T> extends AtomicInteger {
        private static final long serialVersionUID = 473971317683868662L;

        T left;
        T right;

        final AtomicInteger pending = new AtomicInteger();

        /**
         * Returns the position claimed (0 or 1), or -1 once both are taken, retrying the
         * compare-and-set when another thread races.
         */
        int tryAcquire() {
            for (; ; ) {
                int a = get();
                if (a >= 2) {
                    return -1;
                }
                if (compareAndSet(a, a + 1)) {
                    return a;
                }
            }
        }

        /**
         * Returns true only for the second writer to finish, which is then the one that takes both
         * values for combining.
         */
        boolean arriveAndCheck() {
            return pending.incrementAndGet() == 2;
        }
    }

    static final class ParallelCollectMain<T, A, R> extends DeferredSubscription<R> {
        private static final long serialVersionUID = -5370107872170712765L;

        /**
         * Holds the slot currently accepting a parked container, or null when a fresh one must be
         * created.
         */
        final AtomicReference<SlotState<A>> slots;

        /**
         * Starts at parallelism and is decremented once per rail whose drain finishes without
         * error; reaching zero triggers the finisher.
         */
        final AtomicInteger remaining;

        final Function<A, R> finisher;
        final ParallelCollectSubscriber<T, A, R>[] subscribers;

        final ErrorCollector errors;

        ParallelCollectMain(Subscriber<? super R> subscriber, int parallelism, Collector<T, A, R> collector) {
            super(subscriber);

            this.slots = new AtomicReference<>();
            this.remaining = new AtomicInteger();
            this.errors = new ErrorCollector();
            this.finisher = collector.finisher();

            @SuppressWarnings("unchecked")
            ParallelCollectSubscriber<T, A, R>[] subs = new ParallelCollectSubscriber[parallelism];

            for (int i = 0; i < parallelism; i++) {
                subs[i] = new ParallelCollectSubscriber<>(this, collector.supplier().get(), collector.accumulator(), collector.combiner());
            }

            this.subscribers = subs;

            // The lazySet is ordered before this object is published through onSubscribe and
            // subscribe, so rails see the starting count.
            remaining.lazySet(parallelism);
        }


        @Override
        public void cancel() {
            for (ParallelCollectSubscriber<T, A, R> inner : subscribers) {
                inner.cancelSubscription();
            }
        }

        /**
         * Repeatedly parks the value; whenever it completes a pair, the two are combined and the
         * result is parked again. The loop ends when the value waits alone for a partner. For
         * example, with three rails the first two completions may merge, and the third merges with
         * that result. A combiner error returns before decrementing remaining, so no result is
         * ever emitted.
         */
        void drain(A a, BinaryOperator<A> combiner) {
            for (; ; ) {
                SlotState<A> s = nextSlot(a);
                if (s == null) {
                    break;
                }
                try {
                    // right holds the value of whoever claimed position 0 first, so the combiner
                    // sees the earlier claim as its first argument.
                    a = combiner.apply(s.right, s.left);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    onError2(ex);
                    return;
                }
            }

            if (remaining.decrementAndGet() == 0) {
                // Once every rail has drained, the single leftover value was parked by a
                // position-0 claim and therefore sits in right.
                SlotState<A> s = slots.get();
                slots.lazySet((SlotState<A>) null);

                R result;

                try {
                    // A finisher that throws or returns null is routed to onError2 instead of
                    // completing.
                    result = finisher.apply(s.right);
                    Objects.requireNonNull(result, "The finisher returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    onError2(ex);
                    return;
                }
                complete(result);
            }
        }

        /**
         * Only the first error is kept: it cancels all rails and is delivered downstream once.
         */
        void onError2(Throwable ex) {
            if (errors.compareAndSet(null, ex)) {
                cancel();

                downstream.onError(ex);
            } else {
                // Later errors other than the stored one go to the global undeliverable handler
                // rather than being lost.
                if (ex != errors.get()) {
                    RxJavaPlugins.onErrorUndeliverable(ex);
                }
            }
        }

        /**
         * Returns the full slot when this call supplied the second of a pair, or null when the
         * value was parked to wait.
         */
        SlotState<A> nextSlot(A value) {
            for (; ; ) {
                SlotState<A> s = slots.get();
                if (s == null) {
                    s = new SlotState<>();
                    if (!slots.compareAndSet(null, s)) {
                        continue;
                    }
                }

                int i = s.tryAcquire();
                if (i < 0) {
                    // A full slot is detached so the retry installs a new one; the compare-and-set
                    // leaves it alone if another thread already replaced it.
                    slots.compareAndSet(s, null);
                    continue;
                }

                if (i == 0) {
                    s.right = value;
                } else {
                    s.left = value;
                }

                // Whoever finishes writing second detaches the slot before returning it, so later
                // arrivals start a fresh pair.
                if (s.arriveAndCheck()) {
                    slots.compareAndSet(s, null);
                    return s;
                }
                return null;
            }
        }
    }

    static final class ParallelCollectSubscriber<T, A, R> extends AtomicReference<Subscription>
            implements ReactiveObserver<T> {

        private static final long serialVersionUID = -7954444275102466525L;

        final ParallelCollectMain<T, A, R> parent;
        final BiConsumer<A, T> accumulator;
        final BinaryOperator<A> combiner;

        A container;

        boolean done;

        ParallelCollectSubscriber(ParallelCollectMain<T, A, R> parent, A initialContainer, BiConsumer<A, T> accumulator, BinaryOperator<A> combiner) {
            this.parent = parent;
            this.accumulator = accumulator;
            this.combiner = combiner;
            this.container = initialContainer;
        }

        void cancelSubscription() {
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Requests Long.MAX_VALUE, meaning each rail is consumed without backpressure limits.
            SubscriptionHelper.deferredSetOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(T value) {
            // Values arriving after done are dropped. An accumulator failure cancels this rail's
            // upstream first so no further items arrive, then reports the error.
            if (!done) {
                try {
                    accumulator.accept(container, value);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    get().cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onErrorUndeliverable(t);
                return;
            }
            // Clearing container and setting done makes a later onComplete or onNext on this rail
            // do nothing.
            container = null;
            done = true;
            parent.onError2(t);
        }

        @Override
        public void onComplete() {
            // The container is taken and cleared before drain, so a repeated onComplete cannot
            // hand it over twice.
            if (!done) {
                A c = container;
                container = null;
                done = true;

                parent.drain(c, combiner);
            }
        }
    }
}
