/*
 * Wraps a single-value source so a handler sees each error before the downstream observer does.
 * Subscription and success signals pass straight through the inner observer.
 */
package app.core;

/**
 * Calls a consumer with the error before passing it on to the observer.
 *
 * @param <T> the value type
 */
public final class SingleDoOnError<T> extends Single<T> {
    final Subscribable<T> source;
    final ThrowingConsumer<? super Throwable> errorHandler;

    public SingleDoOnError(Subscribable<T> source, ThrowingConsumer<? super Throwable> onError) {
        this.source = source;
        this.errorHandler = onError;
    }

    @Override
    protected void subscribeActual(final ReactiveSingleSource<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }

    final class DoOnErrorObserver implements ReactiveSingleSource<T> {

        private final ReactiveSingleSource<? super T> downstream;

        DoOnErrorObserver(ReactiveSingleSource<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            // The handler runs before downstream is notified, so its side effects happen first.
            try {
                errorHandler.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the handler throws a non-fatal error, downstream receives both the original
                // and the handler's error together. Fatal errors are rethrown instead of being
                // delivered.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

    }
}
