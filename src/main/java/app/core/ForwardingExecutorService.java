/*
 * Sends each of the three submit variants straight to the executor returned by delegate(), so a
 * subclass only has to supply that delegate. Results come back as the delegate's ListenableFuture
 * objects.
 */
package app.core;

import java.util.concurrent.Callable;
import androidx.annotation.Keep;
import androidx.media3.common.util.NullableType;

@Keep
@ThreadSafe
@Immutable
public abstract class ForwardingExecutorService extends DelegatingExecutorService implements ListeningExecutor {
    protected ForwardingExecutorService() {
    }

    /**
     * Called again on every submit, so whether all tasks reach one executor depends on what the
     * subclass returns here.
     */
    @Override
    protected abstract ListeningExecutor delegate();

    @Override
    public ListenableFuture<?> submit(Runnable task) {
        return delegate().submit(task);
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> callable) {
        return delegate().submit(callable);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable runnable, @NullableType T result) {
        return delegate().submit(runnable, result);
    }
}
