package app.core;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Processor that keeps the last received value and, once terminated, emits that value
 * (or just the completion) or the error to its current and late subscribers.
 */
public final class MulticastSubject<T> extends BaseProcessor<T> {
    /**
     * EMPTY and TERMINATED are distinct zero-length arrays that are compared by identity. An empty
     * subscriber list therefore never reads as terminated, even though both have length 0.
     */
    static final InnerSubscriber[] EMPTY = new InnerSubscriber[0];

    /** Marks the terminated state; no further subscribers are added once it is set. */
    static final InnerSubscriber[] TERMINATED = new InnerSubscriber[0];

    /**
     * Copy-on-write list. Each change builds a new array and swaps it in with compareAndSet, so
     * the terminal loops iterate a fixed snapshot without locking.
     */
    final AtomicReference<InnerSubscriber<T>[]> subscribers;

    /** The last received value, emitted on completion. */
    T value;
    /**
     * Set before TERMINATED is published in onError. The getters read it only after seeing
     * TERMINATED.
     */
    Throwable error;


    @CheckReturn
    @Experimental
    public static <T> MulticastSubject<T> create() {
        return new MulticastSubject<T>();
    }


    /**
     * Constructs a Subject in non-terminated state.
     */
    MulticastSubject() {
        this.subscribers = new AtomicReference<InnerSubscriber<T>[]>(EMPTY);
    }


    /**
     * Tries to add the given subscriber to the subscribers array atomically
     * or returns false if the subject has terminated.
     *
     * @param inner
     *            the subscriber to add
     * @return true if successful, false if the subject has terminated
     */
    boolean add(InnerSubscriber<T> inner) {
        // Retries when another add or remove swapped the array between get and compareAndSet.
        for (; ; ) {
            InnerSubscriber<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            InnerSubscriber<T>[] b = new InnerSubscriber[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the given subscriber if it is subscribed to the subject.
     *
     * @param inner
     *            the subscriber to remove
     */
    void remove(InnerSubscriber<T> inner) {
        for (; ; ) {

            InnerSubscriber<T>[] a = subscribers.get();
            int n = a.length;
            // Covers both EMPTY and TERMINATED, so removing after termination does nothing and
            // never replaces the TERMINATED marker.
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            InnerSubscriber<T>[] b;
            // Reuses EMPTY rather than a new zero-length array, so identity checks stay
            // consistent.
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new InnerSubscriber[n - 1];
                // For n = 4 and j = 1, this copies a[0] into b[0], then a[2..3] into b[1..2].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    protected void subscribeActual(@Experimental Subscriber<? super T> s) {
        InnerSubscriber<T> as = new InnerSubscriber<T>(s, this);
        // onSubscribe runs before add so the subscriber can cancel right away. If it cancelled
        // before add, the cancel's remove found nothing, so the check below removes it again.
        s.onSubscribe(as);
        if (add(as)) {
            if (as.isCancelled()) {
                remove(as);
            }
        } else {
            // add returned false, so the subject has terminated. The error is checked first
            // because onError clears value.
            Throwable ex = error;
            if (ex != null) {
                s.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    as.complete(v);
                } else {
                    as.onComplete();
                }
            }
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        // Each subscriber gets the last value through complete, or a plain completion if no value
        // arrived.
        T v = value;
        InnerSubscriber<T>[] array = subscribers.getAndSet(TERMINATED);
        if (v == null) {
            for (InnerSubscriber<T> as : array) {
                as.onComplete();
            }
        } else {
            for (InnerSubscriber<T> as : array) {
                as.complete(v);
            }
        }
    }

    @Override
    public void onError(@Experimental Throwable e) {
        ExceptionHelper.nullCheck(e, "onError called with a null Throwable.");
        if (subscribers.get() == TERMINATED) {
            // A second error after termination goes to the global handler rather than being
            // dropped.
            ErrorHandler.onError(e);
            return;
        }
        value = null;
        error = e;
        for (InnerSubscriber<T> as : subscribers.getAndSet(TERMINATED)) {
            as.onError(e);
        }
    }

    @Override
    public void onNext(@Experimental T t) {
        // Nulls are rejected. Values after termination are ignored. Only the latest value is kept,
        // and nothing is emitted until completion.
        ExceptionHelper.nullCheck(t, "onNext called with a null value.");
        if (subscribers.get() == TERMINATED) {
            return;
        }
        value = t;
    }

    @Override
    public void onSubscribe(@Experimental Subscription s) {
        if (subscribers.get() == TERMINATED) {
            s.cancel();
        } else {
            // Requests without bound, since only the last value is retained. After termination, a
            // new upstream is cancelled.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    @CheckReturn
    @Nullable3
    public Throwable getThrowable() {
        // Returns null while the subject is still active.
        return subscribers.get() == TERMINATED ? error : null;
    }

    @Override
    @CheckReturn
    public boolean hasComplete() {
        return subscribers.get() == TERMINATED && error == null;
    }

    @Override
    @CheckReturn
    public boolean hasSubscribers() {
        // Returns false after termination, because TERMINATED has length 0.
        return subscribers.get().length > 0;
    }

    @Override
    @CheckReturn
    public boolean hasThrowable() {
        return subscribers.get() == TERMINATED && error != null;
    }

    /**
     * Returns the success value if this subject has terminated normally.
     *
     * @return the success value or {@code null}
     */
    @CheckReturn
    @Nullable3
    public T getValue() {
        return subscribers.get() == TERMINATED ? value : null;
    }

    /**
     * Returns true if this subject has a value and has terminated normally.
     *
     * @return true if this subject has a value and has terminated normally
     */
    @CheckReturn
    public boolean hasValue() {
        return subscribers.get() == TERMINATED && value != null;
    }

    /**
     * Wraps the actual subscriber and removes itself from the current
     * subscribers array on cancellation.
     *
     * @param <T> the value type
     */
    static final class InnerSubscriber<T> extends SingleValueSubscription<T> {

        private static final long serialVersionUID = 5629876084736248016L;

        final MulticastSubject<T> parent;

        InnerSubscriber(Subscriber<? super T> actual, MulticastSubject<T> parent) {
            super(actual);
            this.parent = parent;
        }

        @Override
        public void cancel() {
            // Removes itself only when tryCancel reports success.
            if (tryCancel()) {
                parent.remove(this);
            }
        }

        void onComplete() {
            if (!isCancelled()) {
                downstream.onComplete();
            }
        }

        /**
         * An error that reaches a cancelled subscriber is sent to the global handler instead of
         * downstream.
         */
        void onError(Throwable e) {
            if (isCancelled()) {
                ErrorHandler.onError(e);
            } else {
                downstream.onError(e);
            }
        }
    }
}
