/*
 * Caching multicaster for a single-result source. The first live subscriber triggers subscription
 * to the source, and every observer present then gets the same success, error or completion.
 * Observers sit in an array that is replaced by compare-and-set, never edited in place. Terminal
 * methods swap in TERMINATED and notify the observers that were there, and later subscribers are
 * answered from the stored error or value. Each observer is wrapped in a Subscription2 that points
 * back to the subject and removes itself on dispose.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubject<T> extends Observable<T> implements SingleObserver<T> {

    static final Subscription2[] EMPTY = new Subscription2[0];


    /**
     * Same length as EMPTY but a distinct object. add compares by identity, so this empty array
     * still means terminated.
     */
    static final Subscription2[] TERMINATED = new Subscription2[0];


    /**
     * Holds the upstream until the first live subscriber takes it with getAndSet(null), so the
     * source is subscribed at most once.
     */
    final AtomicReference<SingleSource<T>> source;


    final AtomicReference<Subscription2<T>[]>

            observers;

    T value;

    Throwable error;

    public SingleSubject(SingleSource<T> source) {
        this.source = new AtomicReference<>(source);
        this.observers = new AtomicReference<>(EMPTY);
    }

    @Override
    public void onSubscribe2(Disposable2 d) {
        // deliberately empty
    }

    void remove(Subscription2<T> inner) {
        for (; ; ) {
            Subscription2<T>[] a = observers.get();
            int len = a.length;
            // Covers both EMPTY and TERMINATED, so removal after termination does nothing.
            if (len == 0) {
                break;
            }
            int j = -1;
            for (int i = 0; i < len; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            // Not present, for example already removed by an earlier call.
            if (j < 0) {
                break;
            }
            Subscription2<T>[] b;
            if (len == 1) {
                b = EMPTY;
            } else {
                // Copies around index j. Example: removing j=1 from [A,B,C] copies A, then C, into
                // a length-2 array.
                b = new Subscription2[len - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, len - j - 1);
            }
            // If another thread changed the array meanwhile, the compare-and-set fails and the
            // loop retries with the fresh array.
            if (observers.compareAndSet(a, b)) {
                break;
            }
        }
    }

    /**
     * Atomically swaps in the TERMINATED array and relays the terminal event
     * to all observers that are not disposed.
     */
    @Override
    public void onComplete() {
        for (Subscription2<T> inner : observers.getAndSet(TERMINATED)) {
            if (!inner.isDisposed()) {
                inner.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stored before swapping in TERMINATED, so subscribers arriving afterwards can replay it
        // from subscribeActual.
        error = e;

        for (Subscription2<T> inner : observers.getAndSet(TERMINATED)) {
            if (!inner.isDisposed()) {
                inner.downstream.onError(e);
            }
        }
    }

    @Override
    public void onSuccess(T value) {
        // Stored before swapping in TERMINATED, so later subscribers receive it through onSuccess.
        this.value = value;
        for (Subscription2<T> inner : observers.getAndSet(TERMINATED)) {
            if (!inner.isDisposed()) {
                inner.downstream.onSuccess(value);
            }
        }
    }

    /**
     * Tries to add the given inner observer to the observers array atomically.
     *
     * @param inner the inner observer to add
     * @return true if successful, false if the subject has terminated
     */
    boolean add(Subscription2<T> inner) {
        for (; ; ) {
            Subscription2<T>[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }
            int len = a.length;

            // Copy-on-write: a new array is built each time, so loops over an older array are
            // unaffected.
            Subscription2<T>[] b = new Subscription2[len + 1];
            System.arraycopy(a, 0, b, 0, len);
            b[len] = inner;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Subscription2<T> inner = new Subscription2<>(observer, this);
        // onSubscribe2 runs before add, so the observer may dispose straight away; that case is
        // checked after adding.
        observer.onSubscribe2(inner);
        if (add(inner)) {
            if (inner.isDisposed()) {
                // Disposed before add ran: dispose found nothing to remove then, so the entry is
                // removed here.
                remove(inner);
            } else {
                // Only the first live subscriber gets a non-null source and subscribes the subject
                // to it.
                SingleSource<T> src = source.getAndSet(null);
                if (src != null) {
                    src.subscribe(this);
                }
            }
        } else {
            if (!inner.isDisposed()) {
                // Late subscriber: a stored error wins, then a non-null value, otherwise
                // completion.
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    T v = value;
                    if (v != null) {
                        observer.onSuccess(v);
                    } else {
                        observer.onComplete();
                    }
                }
            }
        }
    }

    /**
     * Wraps the actual observer and removes itself from the parent's
     * observers array when disposed.
     *
     * @param <T> the value type received and emitted
     */
    static final class Subscription2<T> extends AtomicReference<SingleSubject<T>> implements Disposable2 {

        private static final long serialVersionUID = -5791853038359966195L;

        /**
         * Downstream observer.
         */
        final SingleObserver<? super T> downstream;

        /**
         * Constructs a Subscription2 wrapping the actual observer and the parent.
         *
         * @param actual  the actual observer
         * @param parent the parent SingleSubject
         */
        Subscription2(SingleObserver<? super T> actual, SingleSubject<T> parent) {
            super(parent);
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            // getAndSet(null) makes dispose idempotent, since only the first call sees the parent
            // and removes the entry.
            SingleSubject<T> parent = getAndSet(null);
            if (parent != null) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }
}
