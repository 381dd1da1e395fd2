/*
 * Observable that runs a single action on each subscription and then completes without emitting
 * items; get runs the same action and returns null.
 */
package app.core;

public final class RunnableObservable2<T> extends AsyncTaskChain<T> implements CallableSupplier<T> {
    final TerminateAction action;

    public RunnableObservable2(TerminateAction action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Disposable disposable = new Disposable<>();
        observer.onSubscribe(disposable);
        // Disposal is checked before running, before an error and before completion, so a
        // subscriber that disposes early gets no terminal signal. An error raised after disposal
        // goes to the global handler, and throwIfFatal rethrows fatal errors first.
        if (!disposable.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    @Override
    public T get() throws Throwable {
        this.action.run();
        return null;
    }
}
