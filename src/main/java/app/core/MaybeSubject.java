package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject that relays an error or a completion to its current observers
 * and replays that terminal event to observers that subscribe later.
 */
public final class MaybeSubject extends Completable implements Cancellable {

    /** The array of currently subscribed observers. */
    final AtomicReference<MaybeObserverDisposable[]> observers;

    /**
     * Distinct zero-length arrays compared by identity, so no observers never reads as terminated.
     */
    @SuppressWarnings("rawtypes")
    static final MaybeObserverDisposable[] TERMINATED = new MaybeObserverDisposable[0];

    @SuppressWarnings("rawtypes")
    static final MaybeObserverDisposable[] EMPTY = new MaybeObserverDisposable[0];

    /** Set once the first terminal event has been received. */
    final AtomicBoolean once;

    /**
     * Holds the throwable once a failure event happened.
     */
    Throwable error;

    /**
     * Constructs an empty MaybeSubject.
     *
     * @return the new MaybeSubject
     */
    @CheckReturn
    @Experimental
    public static MaybeSubject create() {
        return new MaybeSubject();
    }

    /**
     * Constructs a MaybeSubject.
     */
    MaybeSubject() {
        this.once = new AtomicBoolean();
        this.observers = new AtomicReference<MaybeObserverDisposable[]>(EMPTY);
    }

    /**
     * Returns the error if this subject is already terminated with an error.
     * @return the error if this subject is already terminated with an error, null otherwise.
     */
    @Nullable3
    @SuppressWarnings("unchecked")
    public Throwable getError() {
        MaybeObserverDisposable[] a = observers.get();
        if (a == TERMINATED) {
            return error;
        }
        return null;
    }

    /**
     * Check if the MaybeSubject has terminated with an exception or not.
     *
     * @return true if the MaybeSubject has terminated with an exception
     */
    public boolean hasError() {
        return observers.get() == TERMINATED && error != null;
    }

    /**
     * Check if the MaybeSubject has completed without an error or not.
     *
     * @return true if the MaybeSubject has completed without an error
     */
    public boolean isCompleted() {
        // True for any termination without error, since this subject carries no value.
        return observers.get() == TERMINATED && error == null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream Disposable is only disposed after termination, never kept.
        if (observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable e) {
        ExceptionHelper.nullCheck(e, "onError called with a null Throwable.");
        // Only the first terminal event wins; a later onComplete is dropped silently.
        if (once.compareAndSet(false, true)) {
            // Written before the swap so late subscribers that see TERMINATED can replay it.
            this.error = e;
            for (MaybeObserverDisposable observer : observers.getAndSet((MaybeObserverDisposable[])TERMINATED)) {
                observer.downstream.onError(e);
            }
        } else {
            // A repeated error has no observer left and goes to the global handler.
            ErrorHandler.onUndeliverableError(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete() {
        if (once.compareAndSet(false, true)) {
            for (MaybeObserverDisposable observer : observers.getAndSet((MaybeObserverDisposable[])TERMINATED)) {
                observer.downstream.onComplete();
            }
        }
    }

    /**
     * Returns true if this MaybeSubject has observers.
     * @return {@code true} if this MaybeSubject has observers
     */
    public boolean hasObservers() {
        return observers.get().length != 0;
    }

    /**
     * Returns the current number of observers of this MaybeSubject.
     * @return the current number of observers
     */
    int observerCount() {
        return observers.get().length;
    }

    /**
     * Atomically adds the given MaybeObserverDisposable to the {@link #observers} unless
     * the subject has already terminated.
     *
     * @param observer the MaybeObserverDisposable to be added, not {@code null}
     * @return {@code true} if successful, {@code false} if the value inside {@link #observers}
     * was {@link #TERMINATED} meaning the subject was terminated
     */
    @SuppressWarnings("unchecked")
    boolean add(MaybeObserverDisposable observer) {
        // Copy-on-write; retry when the compare-and-set loses a race.
        for (;;) {
            MaybeObserverDisposable[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;

            MaybeObserverDisposable[] b = new MaybeObserverDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = observer;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    void remove(MaybeObserverDisposable observer) {
        for (;;) {
            MaybeObserverDisposable[] a = observers.get();
            int n = a.length;
            // Covers both EMPTY and TERMINATED, so removal after termination is a no-op.
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == observer) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            MaybeObserverDisposable[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new MaybeObserverDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                // Example: n = 3, j = 2 copies a[0..1] only.
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    protected void subscribeActual(Cancellable observer) {

        MaybeObserverDisposable bs = new MaybeObserverDisposable(observer, this);
        // Called before add so a synchronous dispose inside onSubscribe is caught by the check
        // below.
        observer.onSubscribe(bs);

        if (add(bs)) {
            if (bs.isDisposed()) {
                remove(bs);
            }
        } else {
            // add failed only because of termination, so the stored result is replayed.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Wraps an observer so that it can be removed from this subject's
     * observer list when disposed.
     */
    static final class MaybeObserverDisposable
            extends AtomicReference<MaybeSubject> implements Disposable {

        /** The serialVersionUID. */
        private static final long serialVersionUID = -7650903191002190468L;

        /** The actual observer. */
        final Cancellable downstream;

        /**
         * Constructs a MaybeObserverDisposable, wraps the actual observer and the state.
         * @param actual the observer to wrap, not null (not verified)
         * @param parent the parent MaybeSubject state object
         */
        MaybeObserverDisposable(Cancellable actual, MaybeSubject parent) {
            this.downstream = actual;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            // getAndSet(null) makes removal happen at most once.
            MaybeSubject p = getAndSet(null);
            if (p != null) {
                p.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

}
