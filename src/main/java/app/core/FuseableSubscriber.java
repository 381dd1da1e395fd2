/*
 * Delivers at most one value, then completion, to a downstream observer, tracking its lifecycle as
 * bit states in one integer. Without fusion, onNext passes the value straight through. Once
 * requestFusion grants mode 2, onNext instead stores the value, marks it available and signals
 * with a null item, so the downstream pulls the value once through poll. After clear, dispose or
 * cancel, later signals are dropped.
 */
package app.core;

public class FuseableSubscriber<T> extends AtomicState<T> {


    /**
     * The state constants are octal literals: 2, 8, 32, 4 and 16 in decimal, each its own bit.
     */
    static final int STATE_COMPLETED = 002;
    static final int STATE_FUSED = 010;
    static final int STATE_CLEARED = 040;
    static final int STATE_CANCELLED = 004;
    static final int STATE_HAS_VALUE = 020;

    private static final long serialVersionUID = -5502432239815349361L;

    protected final Observer<? super T> downstream;

    protected T value;

    public FuseableSubscriber(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void onNext(T t) {
        int state = get();
        // Mask 066 (decimal 54) covers completed, cancelled, has-value and cleared, so only a
        // fresh or fused subscriber accepts a value.
        if ((state & 066) != 0) {
            return;
        }

        Observer<? super T> a = downstream;
        if (state == STATE_FUSED) {
            value = t;
            lazySet(STATE_HAS_VALUE);
            a.onNext(null);
        } else {
            lazySet(STATE_COMPLETED);
            a.onNext(t);
        }
        // Completion follows the single value unless the downstream cancelled during its own
        // onNext.
        if ((get() != STATE_CANCELLED)) {
            a.onComplete();
        }
    }

    public final boolean cancel() {
        return (getAndSet(STATE_CANCELLED) != STATE_CANCELLED);
    }

    @Override
    public final void clear() {
        lazySet(STATE_CLEARED);
        value = null;
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & 002) != 0) {
            lazySet(STATE_FUSED);
            return 002;
        }
        return 0;
    }

    public final void onError(Throwable t) {
        // Once the subscriber is terminated, cancelled or cleared, the error goes to
        // RxJavaPlugins.onError instead of the downstream.
        if ((get() & 066) != 0) {
            RxJavaPlugins.onError(t);
            return;
        }

        lazySet(STATE_COMPLETED);

        downstream.onError(t);
    }

    @Override
    public final boolean isEmpty() {
        return get() != STATE_HAS_VALUE;
    }

    @Override
    public void dispose() {
        set(STATE_CANCELLED);
        value = null;
    }

    public final void onComplete() {
        if ((get() & 066) != 0) {
            return;
        }

        lazySet(STATE_COMPLETED);

        downstream.onComplete();
    }

    @Override
    @CheckResult
    public final T poll() {
        if (get() == STATE_HAS_VALUE) {
            T v = value;
            value = null;
            lazySet(STATE_CLEARED);
            return v;
        }
        return null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == STATE_CANCELLED;
    }
}
