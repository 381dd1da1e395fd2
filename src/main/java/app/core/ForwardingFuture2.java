/*
 * Presents an existing ListenableFuture as a FluentFuture by passing cancellation, both get
 * variants, completion checks, listener registration and toString straight to the wrapped future.
 * The wrapper keeps no state of its own, so the wrapper and the wrapped future always report the
 * same result, cancellation state and listeners.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ForwardingFuture2<V> extends FluentFuture<V> {
    private final ListenableFuture<V> delegate;

    ForwardingFuture2(ListenableFuture<V> listenableFuture) {
        // Throws NullPointerException at construction on a null future, rather than on the first
        // forwarded call.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
