/*
 * Receives one Single outcome and hands it to one two-argument callback, value first and error
 * second, with the unused slot null. The observer is itself the holder of the upstream Disposable,
 * and that holder is swapped to the DISPOSED marker as soon as a result arrives.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class BiConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = 4943102778943297569L;

    final BiConsumer2<? super T, ? super Throwable> onCallback;

    public BiConsumerSingleObserver(BiConsumer2<? super T, ? super Throwable> onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Marking disposed before the callback runs makes isDisposed report true from inside
            // the callback onward.
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(null, e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A callback failure is reported together with the original error, so neither is lost.
            ErrorHandler.reportError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSuccess(T value) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(value, null);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorHandler.reportError(e);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
