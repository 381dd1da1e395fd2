/*
 * Runs an asynchronous fallback. transform passes the Throwable to the stored AsyncFunction and
 * requires a non-null future back. setResult then hands that future to setFutureResult.
 */
package app.core;

final class AsyncFallbackFuture extends AbstractFallbackFuture {
    AsyncFallbackFuture(ListenableFuture listenableFuture, Class cls, AsyncFunction fallback) {
        super(listenableFuture, cls, fallback);
    }

    @Override
    final void setResult(Object result) {
        setFutureResult((ListenableFuture) result);
    }

    @Override
    final Object transform(Object arg, Throwable th) throws Exception {
        AsyncFunction callback = (AsyncFunction) arg;
        ListenableFuture result = callback.apply(th);
        // A null return fails here, naming the callback. Callers needing a null outcome must
        // return an immediate future holding null.
        Assertions.checkNotNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", callback);
        return result;
    }
}
