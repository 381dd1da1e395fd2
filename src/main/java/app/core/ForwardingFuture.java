/*
 * Wraps a ListenableFuture and passes every call straight to it, including cancellation, waiting,
 * listener registration and toString. The wrapper therefore reports exactly the delegate's state
 * while having the ChainableFuture type.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import androidx.annotation.Keep;

@Keep
@CompatibleAnnotation
final class ForwardingFuture<V>
	extends
		ChainableFuture<V> {
	private final ListenableFuture<V> delegate;

	ForwardingFuture(ListenableFuture<V> delegate) {
		this.delegate = Checks2.checkNotNull(delegate);
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		// Cancelling here cancels the delegate itself, so every other holder of the delegate sees
		// it cancelled too.
		return delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	@ResultNullness
	public V get() throws InterruptedException, ExecutionException {
		return this.delegate.get();
	}

	@Override
	public boolean isCancelled() {
		return this.delegate.isCancelled();
	}

	@Override
	public boolean isDone() {
		return delegate.isDone();
	}

	@Override
	public String toString() {
		return delegate.toString();
	}

	@Override
	public void addListener(Runnable listener, Executor executor) {
		delegate.addListener(listener, executor);
	}

	@Override
	@ResultNullness
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.get(timeout, unit);
	}
}
