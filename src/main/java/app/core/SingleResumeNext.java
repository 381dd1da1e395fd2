/*
 * Implements a single-value source that, when the upstream fails, switches to a fallback source
 * chosen from the error. The observer passes success straight through; on error it asks
 * nextFunction for the fallback and subscribes to it with a ResumeSingleObserver that shares this
 * observer's disposable slot. If nextFunction throws or returns null, the downstream gets a
 * CompositeException holding both the original and the new error.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class SingleResumeNext<T> extends ReactiveSingle<T> {
    final Function2<? super Throwable, ? extends Subscribable<? extends T>> nextFunction;
    final Subscribable<? extends T> source;

    public SingleResumeNext(Subscribable<? extends T> source, Function2<? super Throwable, ? extends Subscribable<? extends T>> nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override // app.core.ReactiveSingle
    protected void subscribeActual(final ReactiveSingleSource<? super T> observer) {
        this.source.subscribe(new ResumeNextObserver<>(observer, this.nextFunction));
    }

    /**
     * Extends AtomicReference so the current upstream disposable lives in the object itself;
     * dispose and isDisposed act on that slot.
     */
    static final class ResumeNextObserver<T> extends AtomicReference<Disposable2> implements ReactiveSingleSource<T>, Disposable2 {
        private static final long serialVersionUID = -5314538511045349925L;
        final ReactiveSingleSource<? super T> downstream;
        final Function2<? super Throwable, ? extends Subscribable<? extends T>> nextFunction;

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        ResumeNextObserver(ReactiveSingleSource<? super T> downstream, Function2<? super Throwable, ? extends Subscribable<? extends T>> nextFunction) {
            this.downstream = downstream;
            this.nextFunction = nextFunction;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Downstream is told of the subscription only when DisposableHelper.set accepts d.
            if (DisposableHelper.set(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            Subscribable<? extends T> next;
            try {
                // A null result from nextFunction becomes a NullPointerException here, so it takes
                // the same CompositeException path as a thrown error.
                next = (Subscribable) Objects.requireNonNull(this.nextFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            next.subscribe(new ResumeSingleObserver<>(this, this.downstream));
        }
    }
}
