/*
 * Forwards each received item to a consumer until the observer is disposed; if the consumer
 * throws, the upstream subscription is disposed and the error goes to onError. Subscription, error
 * and completion handling come from ReleasingObserverBase.
 */
package app.core;

/**
 * An Observer + Disposable that calls a Consumer with the onNext values.
 *
 * @param <T> the received value type
 */
public final class ConsumerObserver<T> extends ReleasingObserverBase implements ItemObserver<T> {

    private static final long SERIAL_ID = 8924480688481408726L;
    final ThrowingConsumer<? super T> onNextConsumer;

    public ConsumerObserver(
            final DisposableGroup onSubscribe,
            final ThrowingConsumer<? super T> onNext,
            final ThrowingConsumer<? super Throwable> onError,
            final TerminateAction onComplete) {
        super(onSubscribe, onError, onComplete);
        this.onNextConsumer = onNext;
    }

    @Override
    public void onNext(T t) {
        if (get() != DisposalState.DISPOSED) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                // Fatal throwables are rethrown here, before any disposal; other errors dispose
                // the current upstream before onError runs.
                FatalErrors.throwIfFatal(e);
                ((Disposable2) get()).dispose();
                onError(e);
            }
        }
    }
}
