/*
 * Maps a single success value from a source into a second source and forwards that second source's
 * result downstream. Subscribing wraps the downstream in MapperObserver, which runs the mapper on
 * success and then subscribes an InnerObserver to the returned source. MapperObserver extends
 * AtomicReference and hands itself to InnerObserver, so the same reference first holds the
 * upstream disposable and later the inner one. Errors from either stage and failures of the mapper
 * itself go straight to the downstream.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMap<T, R> extends h16<R> {
    final xq3<? super T, ? extends y36<? extends R>> mapper;
    final kf9<? extends T> source;

    public MaybeFlatMap(kf9<? extends T> source, xq3<? super T, ? extends y36<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    protected void yxsVKo(r36<? super R> downstream) {
        // A fresh MapperObserver is made per subscriber, so no state is shared between
        // subscriptions.
        this.source.lsMnbA(new MapperObserver<>(downstream, this.mapper));
    }

    static final class MapperObserver<T, R> extends AtomicReference<xz1> implements te9<T>, xz1 {
        private static final long SERIAL_ID = -5843758257109742742L;
        final r36<? super R> downstream;
        final xq3<? super T, ? extends y36<? extends R>> mapper;

        MapperObserver(r36<? super R> downstream, xq3<? super T, ? extends y36<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void KohkdU(xz1 d) {
            // The downstream receives this observer as its handle only if f02 accepts d for this
            // reference.
            if (f02.KohkdU(this, d)) {
                this.downstream.KohkdU(this);
            }
        }

        @Override
        public void jnsMnB() {
            f02.lsMnbA(this);
        }

        @Override
        public boolean vIgvYr() {
            // Reports disposed state by checking whatever disposable the reference currently
            // holds.
            return f02.lMBPdK(get());
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            y36 ms;
            try {
                Object tmp = this.mapper.apply(value);
                // A null mapper result becomes a NullPointerException, handled by the catch below
                // like any other mapper failure.
                Objects.requireNonNull(tmp, "The mapper returned a null MaybeSource");
                ms = (y36) tmp;
            } catch (Throwable e) {
                yf2.VTDGYE(e);
                onError(e);
                return;
            }
            // Skips subscribing to the mapped source when the downstream has already disposed.
            if (!vIgvYr()) {
                // The inner observer keeps its disposable in this reference.
                ms.lsMnbA(new InnerObserver<>(this, this.downstream));
            }
        }
    }

    static final class InnerObserver<R> implements r36<R> {
        final AtomicReference<xz1> parentRef;
        final r36<? super R> downstream;

        InnerObserver(AtomicReference<xz1> parentRef, r36<? super R> downstream) {
            this.parentRef = parentRef;
            this.downstream = downstream;
        }

        @Override
        public void KohkdU(final xz1 d) {
            // Stores the inner disposable in the parent's reference, so the handle the downstream
            // holds now reaches the inner source.
            f02.htbcks(this.parentRef, d);
        }

        @Override
        public void onError(final Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSuccess(final R value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onComplete() {
            // An empty inner source completes the downstream without a value.
            this.downstream.onComplete();
        }
    }
}
