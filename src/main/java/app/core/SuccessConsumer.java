/*
 * Single operator that runs a side-effect consumer on each success before passing the value
 * downstream. Subscribing wraps the downstream observer and subscribes the wrapper to the source.
 * Subscription and error signals pass straight through.
 */
package app.core;

public final class SuccessConsumer<T> extends ReactiveSingle<T> {
    final Subscribable<T> source;
    final ThrowingConsumer<? super T> onSuccess;

    public SuccessConsumer(Subscribable<T> source, ThrowingConsumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(final ReactiveSingleSource<? super T> observer) {
        this.source.subscribe(new ConsumerObserver(observer));
    }

    final class ConsumerObserver implements ReactiveSingleSource<T> {
        ConsumerObserver(ReactiveSingleSource<? super T> observer) {
            this.downstream = observer;
        }

        final ReactiveSingleSource<? super T> downstream;

        @Override
        public void onSubscribe(Disposable2 d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            try {
                // If the consumer throws, throwIfFatal rethrows fatal errors and other errors go
                // downstream as onError. The value is then not delivered, so downstream sees only
                // one terminal signal.
                SuccessConsumer.this.onSuccess.accept(value);
            } catch (Throwable e) {
                FatalErrorChecks.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            this.downstream.onSuccess(value);
        }
    }
}
