/*
 * Subscribes the source through an observer that calls onEvent before passing each terminal signal
 * on. If onEvent throws during a success, the value is dropped and downstream gets that exception
 * as an error. If it throws during an error, downstream gets a CompositeException holding both the
 * original error and the new one.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Calls a BiConsumer with the success value of the source and a null Throwable,
 * or with a null value and the error.
 *
 * @param <T> the value type
 */
public final class SingleDoOnEvent<T> extends Single<T> {

    final BiConsumer<? super T, ? super Throwable> onEvent;
    final SingleSource<T> source;

    public SingleDoOnEvent(SingleSource<T> source, BiConsumer<? super T, ? super Throwable> onEvent) {
        this.source = source;
        this.onEvent = onEvent;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {

        source.subscribe(new DoOnEventObserver(observer));
    }

    final class DoOnEventObserver implements SingleObserver<T> {

        private final SingleObserver<? super T> downstream;

        DoOnEventObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is passed on unchanged, so disposing downstream disposes the
            // source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onEvent.accept(null, e);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown here and never reach
                // downstream.
                Exceptions.throwIfFatal(ex);
                // Both failures are kept, original error first, so the source's error is not lost.
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            try {
                onEvent.accept(value, null);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The return below stops onSuccess from also being sent, so downstream gets
                // exactly one terminal signal.
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(value);
        }
    }
}
