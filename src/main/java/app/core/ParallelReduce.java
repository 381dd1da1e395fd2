/*
 * Reduces every rail of a parallel source to one partial value, then merges those partials
 * pairwise into a single value for the downstream subscriber. Each ReduceSubscriber folds its own
 * rail's items with the reducer. On completion it hands its partial to the shared
 * ReduceCoordinator, which parks values in a ReduceSlot until a second one arrives, combines the
 * pair, and offers the result again. A countdown of unfinished rails picks the last finisher,
 * which emits the one value still parked, or only completes if every rail was empty. The first
 * error cancels all rails and goes downstream, and later errors go to ErrorHooks.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ParallelReduce<T> extends Source<T> {

    final ParallelSource<? extends T> source;

    final BinaryFunction<T, T, T> reducer;

    public ParallelReduce(ParallelSource<? extends T> source, BinaryFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        ReduceCoordinator<T> parent = new ReduceCoordinator<T>(s, source.parallelism(), reducer);
        // The coordinator is handed downstream before any rail is subscribed, so a cancel from
        // downstream can already reach every inner subscriber.
        s.onSubscribe(parent);
        // The array holds one subscriber per rail, sized by source.parallelism() in the
        // coordinator's constructor.
        source.subscribe(parent.subscribers);
    }

    /** Pairs up two partial results so they can be combined. */
    static final class ReduceSlot<T> extends AtomicInteger {

        private static final long serialVersionUID = 473971317683868662L;

        T first;
        T second;

        final AtomicInteger count = new AtomicInteger();

        /**
         * Returns 0 or 1 as the position this caller may write, or -1 once both positions are
         * taken, so a slot never accepts a third value.
         */
        int tryReserve() {
            for (;;) {
                int state = get();
                if (state >= 2) {
                    return -1;
                }
                if (compareAndSet(state, state + 1)) {
                    return state;
                }
            }
        }

        /**
         * Only the second writer to finish sees true, even if index 1 finishes before index 0, so
         * exactly one caller goes on to read both fields.
         */
        boolean addAndCheckFull() {
            return count.incrementAndGet() == 2;
        }
    }

    static final class ReduceCoordinator<T> extends DeferredSubscription<T> {

        private static final long serialVersionUID = -5370107872170712765L;

        final ReduceSubscriber<T>[] subscribers;

        final BinaryFunction<T, T, T> reducer;

        /**
         * Holds the slot now collecting values, or null when none is open.
         */
        final AtomicReference<ReduceSlot<T>> currentSlot;

        /**
         * Counts rails that have not yet handed in their partial; its drop to zero triggers the
         * final signal.
         */
        final AtomicInteger remaining;

        final ErrorCollector error;

        ReduceCoordinator(Subscriber<? super T> subscriber, int n,
                BinaryFunction<T, T, T> reducer) {
            super(subscriber);

            currentSlot = new AtomicReference<ReduceSlot<T>>();
            remaining = new AtomicInteger();
            error = new ErrorCollector();

            @SuppressWarnings("unchecked")
            ReduceSubscriber<T>[] a = new ReduceSubscriber[n];
            for (int i = 0; i < n; i++) {
                a[i] = new ReduceSubscriber<T>(this, reducer);
            }
            this.subscribers = a;
            this.reducer = reducer;
            remaining.lazySet(n);
        }

        @Override
        public void cancel() {
            for (ReduceSubscriber<T> s : subscribers) {
                s.cancel2();
            }
        }

        /**
         * Only the first error is reported and cancels the rails; a repeat of that same throwable
         * is ignored, and any other one goes to ErrorHooks.
         */
        void innerError(Throwable ex) {
            if (error.compareAndSet(null, ex)) {
                cancel();
                downstream.onError(ex);
            } else {
                if (ex != error.get()) {
                    ErrorHooks.onError(ex);
                }
            }
        }

        /**
         * A null v means the rail produced nothing, but it still counts down remaining. Example
         * with a sum over partials 1, 2 and 3: 1 parks; 2 fills that slot and becomes 3, which
         * parks in a new slot; the rail with 3 fills it, giving 6, which parks alone; the last
         * countdown emits 6.
         */
        void drainValue(T v) {
            if (v != null) {
                for (;;) {
                    ReduceSlot<T> slot = offerValue(v);

                    if (slot == null) {
                        break;
                    }

                    try {
                        v = Objects.requireNonNull(reducer.apply(slot.first, slot.second),
                                "The reducer returned a null value");
                    } catch (Throwable ex) {
                        // The method returns without counting down, so after a reducer failure no
                        // completion follows the error.
                        FatalErrors.throwIfFatal(ex);
                        innerError(ex);
                        return;
                    }
                }
            }

            // Every rail finishes its offer loop before counting down, so at zero all values are
            // merged into at most one parked slot.
            if (remaining.decrementAndGet() == 0) {
                ReduceSlot<T> slot = currentSlot.get();
                currentSlot.lazySet(null);

                if (slot != null) {
                    // A parked slot holds a single value, reserved at index 0, so only first can
                    // be set here.
                    complete(slot.first);
                } else {
                    downstream.onComplete();
                }
            }
        }

        /**
         * Returns the slot when this call was the second to fill it and the caller must combine
         * it, or null once v is parked and waiting for a partner.
         */
        ReduceSlot<T> offerValue(T v) {
            ReduceSlot<T> curr;

            for (;;) {
                curr = currentSlot.get();

                if (curr == null) {
                    curr = new ReduceSlot<T>();
                    // A failed swap means another thread installed a slot first; the loop retries
                    // with that one.
                    if (!currentSlot.compareAndSet(null, curr)) {
                        continue;
                    }

                }

                int idx = curr.tryReserve();
                if (idx < 0) {
                    // The slot is fully reserved, so it is detached to let a fresh slot be
                    // created; if the swap fails, someone else already replaced it.
                    currentSlot.compareAndSet(curr, null);
                    continue;
                }

                if (idx == 0) {
                    curr.first = v;
                } else {
                    curr.second = v;
                }

                if (curr.addAndCheckFull()) {
                    // The full slot is detached before it is returned, so later offers start a new
                    // one while this caller combines.
                    currentSlot.compareAndSet(curr, null);

                    break;
                }

                return null;
            }

            return curr;
        }
    }

    static final class ReduceSubscriber<T>
    extends AtomicReference<Subscription>
    implements ReactiveObserver<T> {

        private static final long serialVersionUID = -7954444275102466525L;

        final ReduceCoordinator<T> parent;

        final BinaryFunction<T, T, T> reducer;

        /**
         * Stays null until the rail's first item, which is stored unchanged; each later item is
         * folded into it.
         */
        T value;

        boolean done;

        ReduceSubscriber(ReduceCoordinator<T> parent, BinaryFunction<T, T, T> reducer) {
            this.parent = parent;
            this.reducer = reducer;
        }

        void cancel2() {
            SubscriptionUtils.cancel(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            SubscriptionUtils.setOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            T v = value;

            if (v == null) {
                value = t;
            } else {
                try {
                    // A reducer failure cancels this rail's upstream and goes through onError,
                    // which sets done so later items are dropped.
                    v = Objects.requireNonNull(reducer.apply(v, t), "The reducer returned a null value");
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    get().cancel();
                    onError(ex);
                    return;
                }
                value = v;
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHooks.onError(t);
                return;
            }
            done = true;
            parent.innerError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // value may still be null for an empty rail; drainValue counts it down all the
                // same.
                parent.drainValue(value);
            }
        }
    }
}
