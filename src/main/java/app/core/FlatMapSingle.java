/*
 * Maps each upstream item to a SingleSource and subscribes to those sources one at a time, passing
 * each success value downstream in upstream order. Upstream items wait in the inherited queue, and
 * drain is the single consumer loop that polls the queue, calls the mapper and subscribes the one
 * shared inner observer. The volatile state hands control between drain and that observer: INITIAL
 * means ready for the next item, ACTIVE means waiting on an inner source, and RESULT means item
 * holds a value to emit. Errors gather in errors and end the stream according to errorMode.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingle<T, R> extends Observable<R> {

    final ObservableSource<T> source;
    final Function<? super T, ? extends SingleSource<? extends R>> mapper;
    final ErrorMode errorMode;
    final int prefetch;

    public FlatMapSingle(ObservableSource<T> source,
                         Function<? super T, ? extends SingleSource<? extends R>> mapper,
                         ErrorMode errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    protected void subscribeActual(Observer<? super R> downstream) {
        // The main observer is subscribed to source only when ScalarXMapZHelper.vIgvYr returns
        // false.
        if (!ScalarXMapZHelper.vIgvYr(source, mapper, downstream)) {
            source.subscribe(new FlatMapSingleMainObserver<>(downstream, mapper, prefetch, errorMode));
        }
    }

    static final class FlatMapSingleMainObserver<T, R>
            extends ConcatMapXMainObserver<T> {

        private static final long serialVersionUID = -9140123220065488293L;

        final Observer<? super R> downstream;

        final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        /**
         * One inner observer serves every mapped source. drain subscribes it only from
         * STATE_INITIAL and moves to STATE_ACTIVE first, so it never follows two sources at once.
         */
        final FlatMapSingleInnerObserver<R> inner;

        R item;

        volatile int state;

        static final int STATE_INITIAL = 0;
        static final int STATE_ACTIVE = 1;
        static final int STATE_RESULT = 2;

        FlatMapSingleMainObserver(
                Observer<? super R> downstream,
                Function<? super T, ? extends SingleSource<? extends R>> mapper,
                int prefetch,
                ErrorMode errorMode) {
            super(prefetch, errorMode);
            this.downstream = downstream;
            this.mapper = mapper;
            this.inner = new FlatMapSingleInnerObserver<>(this);
        }

        @Override
        void clearValue() {
            item = null;
        }

        @Override
        void disposeInner() {
            inner.dispose();
        }

        void innerSuccess(R result) {
            // The value is stored before the volatile write of STATE_RESULT, so when drain reads
            // RESULT it also sees item.
            item = result;
            state = STATE_RESULT;
            drain();
        }

        void innerError(Throwable ex) {
            // Acts only when errors.lMBPdK(ex) returns true. Outside END mode upstream is
            // disposed. Resetting to INITIAL lets drain either terminate or, in END mode, move on
            // to the next queued item.
            if (errors.lMBPdK(ex)) {
                if (errorMode != ErrorMode.END) {
                    upstream.dispose();
                }
                state = STATE_INITIAL;
                drain();
            }
        }

        @Override
        void onSubscribeDownstream() {
            downstream.onSubscribe(this);
        }

        @Override
        void drain() {
            // Only the caller that raises the counter from 0 runs the loop, and other callers just
            // add to it. Example: two calls arrive during a pass, so the counter is 3;
            // addAndGet(-1) gives 2 and the loop runs again, then addAndGet(-2) gives 0 and it
            // exits.
            if (getAndIncrement() != 0) {
                return;
            }

            Observer<? super R> actual = downstream;
            ErrorMode errorMode2 = errorMode;
            SimpleQueue<T> q = queue;
            AtomicThrowable errors2 = errors;

            int missed = 1;

            for (; ; ) {

                if (disposed) {
                    q.clear();
                    item = null;
                } else {
                    int s = state;

                    // IMMEDIATE ends on any error, and BOUNDARY ends only between inner sources.
                    // With BOUNDARY and a result pending, the RESULT branch emits it first, and
                    // the next pass ends here. END falls through and ends once upstream is done
                    // and the queue is empty.
                    if (errors2.get() != null && (errorMode2 == ErrorMode.IMMEDIATE || (errorMode2 == ErrorMode.BOUNDARY && s == STATE_INITIAL))) {
                        q.clear();
                        item = null;
                        errors2.tryTerminateConsumer(actual);
                        return;
                    }

                    if (s == STATE_INITIAL) {
                        // done is read before polling. If it was already true, every item was
                        // queued before that read, so an empty poll then means the stream has
                        // finished.
                        boolean d = done;

                        // This local shadows the item field inside this branch, and the RESULT
                        // branch below reads the field.
                        T item;
                        try {
                            item = q.poll();
                        } catch (Throwable exc) {
                            Exceptions.VTDGYE(exc);
                            disposed = true;
                            upstream.dispose();
                            errors2.lMBPdK(exc);
                            errors2.tryTerminateConsumer(actual);
                            return;
                        }

                        boolean empty = item == null;

                        if (d && empty) {
                            errors2.tryTerminateConsumer(actual);
                            return;
                        }

                        if (!empty) {
                            SingleSource<? extends R> o;

                            try {
                                Object mapped = mapper.apply(item);
                                Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                                o = (SingleSource<? extends R>) mapped;
                            } catch (Throwable exc) {
                                Exceptions.VTDGYE(exc);
                                upstream.dispose();
                                q.clear();
                                errors2.lMBPdK(exc);
                                errors2.tryTerminateConsumer(actual);
                                return;
                            }

                            // ACTIVE is set before subscribing because the source may succeed
                            // synchronously inside subscribe. Setting it afterwards would
                            // overwrite the RESULT written by innerSuccess and strand the value.
                            state = STATE_ACTIVE;
                            o.subscribe(inner);
                        }
                    } else if (s == STATE_RESULT) {
                        R w = item;
                        item = null;
                        actual.onNext(w);

                        state = STATE_INITIAL;
                        // continue skips the counter decrement, so the next queued item is polled
                        // in the same pass.
                        continue;
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        static final class FlatMapSingleInnerObserver<R>
                extends AtomicReference<Disposable>
                implements SingleObserver<R> {

            private static final long serialVersionUID = -3051469169682093892L;

            final FlatMapSingleMainObserver<?, R> parent;

            FlatMapSingleInnerObserver(FlatMapSingleMainObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.htbcks(this, d);
            }

            @Override
            public void onSuccess(R t) {
                parent.innerSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }

            void dispose() {
                DisposableHelper.dispose(this);
            }

        }
    }
}
