/*
 * Wraps a downstream observer so that exceptions it throws go to RxJavaPlugins.onError instead of
 * propagating, while Exceptions.throwIfFatal still rethrows fatal ones. If onSubscribe throws, the
 * disposable is disposed and done is set. After that, onSuccess is dropped and onError goes
 * straight to the plugin handler.
 */
package app.core;

import androidx.annotation.NonNull;

public final class SafeSingleObserver<T> implements ReactiveSingleSource<T> {
    boolean done;
    final ReactiveSingleSource<? super T> downstream;

    public SafeSingleObserver(ReactiveSingleSource<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        try {
            this.downstream.onSubscribe(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            done = true;
            d.dispose();
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }

        try {
            this.downstream.onError(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Reports the original error together with the one thrown while delivering it, so
            // neither is lost.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSuccess(@NonNull T value) {
        if (done) {
            return;
        }

        try {
            this.downstream.onSuccess(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
}
