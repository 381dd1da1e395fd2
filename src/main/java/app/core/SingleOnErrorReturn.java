/*
 * Maybe operator that turns an upstream error into a success value computed from that error.
 * subscribeActual wraps each downstream observer in an OnErrorReturnObserver. Successes and
 * completions pass straight through, while onError asks itemSupplier for a replacement value and
 * emits it as a success.
 */
package app.core;

import java.util.Objects;

public final class SingleOnErrorReturn<T> extends SingleBase<T, T> {
    final Function<? super Throwable, ? extends T> itemSupplier;

    public SingleOnErrorReturn(MaybeSource<T> source, Function<? super Throwable, ? extends T> itemSupplier) {
        super(source);
        this.itemSupplier = itemSupplier;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new OnErrorReturnObserver<>(observer, this.itemSupplier));
    }

    static final class OnErrorReturnObserver<T> implements MaybeObserver<T>, Disposable {
        final MaybeObserver<? super T> downstream;
        final Function<? super Throwable, ? extends T> valueSupplier;
        Disposable upstream;

        OnErrorReturnObserver(MaybeObserver<? super T> actual, Function<? super Throwable, ? extends T> valueSupplier2) {
            this.downstream = actual;
            this.valueSupplier = valueSupplier2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; the observer then passes itself
            // downstream, so dispose and isDisposed reach upstream through it.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run first, since upstream is only assigned there.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            Object obj;
            try {
                obj = this.valueSupplier.apply(e);
                // A null replacement is treated as a supplier failure and is handled by the catch
                // below.
                Objects.requireNonNull(obj, "The itemSupplier returned a null value");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other failure goes downstream as a
                // CompositeException holding the original error first and the supplier's error
                // second.
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            this.downstream.onSuccess((T) obj);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
