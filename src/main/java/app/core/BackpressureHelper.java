/*
 * Static helpers for reactive-streams backpressure: turning a prefetch into a request, draining a
 * queue to a Subscriber or Observer, and emitting buffered items after completion. The drain
 * methods read done, poll, ask a checkTerminated method whether to stop, and otherwise pass the
 * value on. The drain object supplies done, error, cancellation and the missed count for these
 * steps. postComplete, addRequestAndDrain and drainLoop share one AtomicLong per stream, so
 * request arrivals and the completion drain agree on which thread emits.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BackpressureHelper {
    /**
     * The methods below write Long.MIN_VALUE and Long.MAX_VALUE directly for these two parts of
     * the state word.
     */
    static final long COMPLETED_MASK = Long.MIN_VALUE;
    static final long REQUEST_MASK = Long.MAX_VALUE;

    private BackpressureHelper() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * A negative prefetch means unbounded: -1 requests Long.MAX_VALUE, while 16 requests 16.
     */
    public static void request(Subscription subscription, int prefetch) {
        subscription.request(prefetch < 0 ? Long.MAX_VALUE : (long) prefetch);
    }

    /**
     * Adds n to the request part in a compare-and-set retry that keeps the completion bit. A
     * previous state of exactly the completion bit means completion happened and no drain is
     * running, so this call drains and returns true. In any other state, a running drain or a
     * later postComplete picks up the new requests.
     */
    public static <T> boolean addRequestAndDrain(long n, Subscriber<? super T> subscriber, Queue<T> queue, AtomicLong state, BooleanCondition cancelled) {
        long addCap;
        do {
            addCap = state.get();
        } while (!state.compareAndSet(addCap, RequestMath.addCap(addCap & Long.MAX_VALUE, n) | (addCap & Long.MIN_VALUE)));
        if (addCap != Long.MIN_VALUE) {
            return false;
        }
        drainLoop(n | Long.MIN_VALUE, subscriber, queue, state, cancelled);
        return true;
    }

    /**
     * Cancellation wins and drops queued items. With delayError an error waits until the queue is
     * empty; without it, an error clears the queue and is signalled at once, while completion
     * still waits for an empty queue.
     */
    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Subscriber<?> subscriber, boolean delayError, FusedQueue<?> queue, QueueDrain<T, U> drain) {
        if (drain.cancelled()) {
            queue.clear();
            return true;
        } else if (done) {
            if (delayError) {
                if (!empty) {
                    return false;
                }
                Throwable error = drain.error();
                if (error != null) {
                    subscriber.onError(error);
                    return true;
                }
                subscriber.onComplete();
                return true;
            } else {
                Throwable error = drain.error();
                if (error != null) {
                    queue.clear();
                    subscriber.onError(error);
                    return true;
                } else if (!empty) {
                    return false;
                } else {
                    subscriber.onComplete();
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public static <T, U> void drainObserver(PlainQueue<T> queue, Observer<? super U> observer, boolean delayError, Disposable2 disposable, ObservableQueueDrain<T, U> drain) {
        int missed = 1;
        while (!checkTerminatedObserver(drain.done(), queue.isEmpty(), observer, delayError, queue, disposable, drain)) {
            while (true) {
                // done is read before polling, so a true done followed by a null poll means
                // nothing queued before termination is left.
                boolean done = drain.done();
                T value = queue.poll();
                boolean empty;
                if (value == null) {
                    empty = true;
                } else {
                    empty = false;
                }
                if (checkTerminatedObserver(done, empty, observer, delayError, queue, disposable, drain)) {
                    return;
                }
                if (empty) {
                    // leave subtracts the rounds already handled; a non-zero result means more
                    // work was signalled in the meantime, so the outer loop runs again instead of
                    // exiting.
                    missed = drain.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                drain.accept(observer, value);
            }
        }
    }

    /**
     * Makes the same decisions as checkTerminated, but each terminal path also disposes the given
     * resource.
     */
    public static <T, U> boolean checkTerminatedObserver(boolean done, boolean empty, Observer<?> observer, boolean delayError, FusedQueue<?> queue, Disposable2 disposable, ObservableQueueDrain<T, U> drain) {
        if (drain.cancelled()) {
            queue.clear();
            disposable.dispose();
            return true;
        } else if (done) {
            if (delayError) {
                if (!empty) {
                    return false;
                }
                if (disposable != null) {
                    disposable.dispose();
                }
                Throwable error = drain.error();
                if (error != null) {
                    observer.onError(error);
                    return true;
                }
                observer.onComplete();
                return true;
            } else {
                Throwable error = drain.error();
                if (error != null) {
                    queue.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onError(error);
                    return true;
                } else if (!empty) {
                    return false;
                } else {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public static <T, U> void drainSubscriber(PlainQueue<T> queue, Subscriber<? super U> subscriber, boolean delayError, Disposable2 disposable, QueueDrain<T, U> drain) {
        int missed = 1;
        while (true) {
            boolean done = drain.done();
            T value = queue.poll();
            boolean empty = value == null;
            if (!checkTerminated(done, empty, subscriber, delayError, queue, drain)) {
                if (empty) {
                    missed = drain.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    // With requested at zero the item cannot be delivered, so the stream ends with
                    // MissingBackpressureException; produced(1) is skipped when accept returns
                    // false or demand is unbounded.
                    long requested = drain.requested();
                    if (requested != 0) {
                        if (drain.accept(subscriber, value) && requested != Long.MAX_VALUE) {
                            drain.produced(1);
                        }
                    } else {
                        queue.clear();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        subscriber.onError(new MissingBackpressureException("Could not emit value due to lack of requests."));
                        return;
                    }
                }
            } else {
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
        }
    }

    /**
     * With an empty queue, completion is immediate. Otherwise current demand is drained first; if
     * it runs out, the completion bit is set so that addRequestAndDrain emits the rest. Example:
     * two items queued and state 0 make drainLoop return false, the state becomes Long.MIN_VALUE,
     * and a later request of 5 emits both items and completes.
     */
    public static <T> void postComplete(Subscriber<? super T> subscriber, Queue<T> queue, AtomicLong state, BooleanCondition cancelled) {
        if (queue.isEmpty()) {
            subscriber.onComplete();
        } else if (!drainLoop(state.get(), subscriber, queue, state, cancelled)) {
            long current;
            do {
                current = state.get();
                if ((Long.MIN_VALUE & current) != 0) {
                    return;
                }
            } while (!state.compareAndSet(current, current | Long.MIN_VALUE));
            // Requests that arrived before the bit was set would not start a drain on their own,
            // so they are drained here.
            if (current != 0) {
                drainLoop(current | Long.MIN_VALUE, subscriber, queue, state, cancelled);
            }
        }
    }

    /**
     * A throwing cancellation check counts as cancelled once Exceptions.throwIfFatal has returned.
     */
    static boolean isCancelled(BooleanCondition cancelled) {
        try {
            return cancelled.getAsBoolean();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            return true;
        }
    }

    // The highest bit of the state marks completion, the other bits count requests.
    static <T> boolean drainLoop(long n, Subscriber<? super T> subscriber, Queue<T> queue, AtomicLong state, BooleanCondition cancelled) {
        // emitted starts at n's completion bit so it can be compared with n directly. Example:
        // state Long.MIN_VALUE|3 with five items queued emits three; the state is unchanged, so 3
        // is subtracted and the request part reaches 0, returning false with two items left.
        long emitted = n & Long.MIN_VALUE;
        while (true) {
            if (emitted != n) {
                if (isCancelled(cancelled)) {
                    return true;
                }
                T poll = queue.poll();
                if (poll == null) {
                    subscriber.onComplete();
                    return true;
                }
                subscriber.onNext(poll);
                emitted++;
                continue;
            }
            if (isCancelled(cancelled)) {
                return true;
            }
            if (queue.isEmpty()) {
                subscriber.onComplete();
                return true;
            }
            // If more requests arrived, the state differs and the loop keeps emitting toward the
            // new value; only an unchanged state is reduced by what was emitted.
            n = state.get();
            if (n == emitted) {
                n = state.addAndGet(-(emitted & Long.MAX_VALUE));
                if ((Long.MAX_VALUE & n) == 0) {
                    return false;
                }
                emitted = n & Long.MIN_VALUE;
            }
        }
    }

    /**
     * A negative hint picks a growable queue sized by its magnitude, so -8 gives GrowableQueue(8);
     * zero or positive gives a BoundedQueue of that capacity.
     */
    public static <T> FusedQueue<T> createQueue(int capacityHint) {
        if (capacityHint < 0) {
            return new GrowableQueue<>(-capacityHint);
        }
        return new BoundedQueue<>(capacityHint);
    }
}
