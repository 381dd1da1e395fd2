/*
 * Observer that forwards each signal to one of four callbacks. It is itself the atomic slot
 * holding the upstream Disposable. Once it terminates or is disposed, the slot holds DISPOSED,
 * which isDisposed checks so that later onNext, onError and onComplete calls are ignored or
 * rerouted. A callback that throws a non-fatal exception turns into an onError, or into a
 * RxJavaPlugins report when no further delivery is possible.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T>
        extends AtomicReference<Disposable2>
        implements Observer<T>, Disposable2, HasCustomOnError {

    private static final long serialVersionUID = -7251123623727029452L;
    final ThrowingConsumer<? super T> onNextConsumer;
    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    final TerminateAction onCompleteAction;
    final ThrowingConsumer<? super Disposable2> onSubscribeConsumer;

    public LambdaObserver(ThrowingConsumer<? super T> onNext,
                        ThrowingConsumer<? super Throwable> onError,
                        TerminateAction onComplete,
                        ThrowingConsumer<? super Disposable2> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The subscribe callback runs only when setOnce succeeds in storing this first upstream.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                // Passes this observer rather than d, so the callback can cancel through the
                // observer's own dispose.
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Others cancel the upstream and are then delivered
                // through onError.
                Exceptions.throwIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ((Disposable2) get()).dispose();
                // The upstream is disposed first so no more items arrive, then the failure goes
                // through onError.
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            // Marks the observer terminated before running the callback, so isDisposed is already
            // true inside it and later signals are ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the error callback itself fails, the original and the new exception are
                // reported together as one CompositeException.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        } else {
            // An error arriving after termination or disposal is not dropped; it goes to the
            // global handler.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marks the observer terminated before the completion action runs, just as onError
            // does.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The stream is already terminated, so a failing completion action can only be
                // reported globally.
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public boolean hasCustomOnError() {
        // False only when the observer was built with the ON_ERROR_MISSING placeholder.
        return onErrorConsumer != ErrorFunctions.ON_ERROR_MISSING;
    }
}
