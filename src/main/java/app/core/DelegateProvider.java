/*
 * Gives out a provider before its real source exists. get() forwards to the delegate field, which
 * returns null until provide() installs the real one. A listener passed to lsMnbA either runs at
 * once with the delegate or is chained into pendingListeners through notifyBoth, so the chain
 * fires in the order the listeners were added. provide() swaps the delegate and takes the chain
 * under the object lock, then runs the chain after releasing it.
 */
package app.core;

import androidx.annotation.NonNull;

class DelegateProvider<T> implements xy7<T>, et1<T> {
    /**
     * Start of every chain, so notifyBoth always has a non-null earlier listener to call.
     */
    private static final et1.HNZNZHUY<Object> EMPTY_LISTENER = provider -> doNothing(provider);
    private static final xy7<Object> NULL_PROVIDER = () -> returnNull();

    // Listeners waiting for the delegate; cleared once it has been provided
    @ja4("this")
    private et1.HNZNZHUY<T> pendingListeners;
    // NULL_PROVIDER until provide() is called
    private volatile xy7<T> delegate;

    private DelegateProvider(et1.HNZNZHUY<T> providerListener, xy7<T> provider) {
        this.pendingListeners = providerListener;
        this.delegate = provider;
    }

    // Hands the provider to the earlier listeners first, then to the added one
    private static void notifyBoth(et1.HNZNZHUY previousListener, et1.HNZNZHUY addedListener, xy7 provider) {
        previousListener.lsMnbA(provider);
        addedListener.lsMnbA(provider);
    }

    private static void doNothing(xy7 provider) {
    }

    static <T> DelegateProvider<T> create() {
        return new DelegateProvider<>((et1.HNZNZHUY<T>) EMPTY_LISTENER, (xy7<T>) NULL_PROVIDER);
    }

    static <T> DelegateProvider<T> createFromProvider(xy7<T> provider) {
        return new DelegateProvider<>(null, provider);
    }

    private static Object returnNull() {
        return null;
    }

    void provide(xy7<T> provider) {
        et1.HNZNZHUY<T> providerListener;
        if (this.delegate != NULL_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        // The chain is taken and the delegate set in one locked step, so a concurrent lsMnbA
        // either sees the new delegate or appends to the chain that is about to run.
        synchronized (this) {
            providerListener = this.pendingListeners;
            this.pendingListeners = null;
            this.delegate = provider;
        }
        providerListener.lsMnbA(provider);
    }

    @Override
    public T get() {
        return this.delegate.get();
    }

    @Override
    public void lsMnbA(@NonNull et1.HNZNZHUY<T> providerListener) {
        xy7<T> current = this.delegate;
        xy7<Object> nullProvider = NULL_PROVIDER;
        if (current != nullProvider) {
            providerListener.lsMnbA(current);
            return;
        }
        xy7<T> latest;
        xy7<T> available;
        synchronized (this) {
            // Checked again under the lock because provide() may have run since the unlocked read
            // above.
            latest = this.delegate;
            if (latest != nullProvider) {
                available = latest;
            } else {
                et1.HNZNZHUY<T> previousListener = this.pendingListeners;
                this.pendingListeners = provider -> notifyBoth(previousListener, providerListener, provider);
                available = null;
            }
        }
        if (available != null) {
            providerListener.lsMnbA(latest);
        }
    }
}
