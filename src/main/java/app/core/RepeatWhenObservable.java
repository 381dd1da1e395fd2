/*
 * Resubscribes to a source after it fails, for as long as a handler allows. Each subscription gets
 * a signaller from SchedulerHolder.create().serialized(), passes it to the handler, and subscribes
 * to the observable the handler returns. A source error goes into the signaller and not
 * downstream. Each item the handler's observable then emits triggers drain(), which subscribes to
 * the source again. Completion of either the source or the handler's observable completes
 * downstream, and an error from the handler's observable ends downstream with that error.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatWhenObservable<T> extends AbstractObservable<T, T> {
    final Function4<? super AsyncTaskChain<Throwable>, ? extends v27<?>> handler;

    public RepeatWhenObservable(v27<T> observableSource, Function4<? super AsyncTaskChain<Throwable>, ? extends v27<?>> function4) {
        super(observableSource);
        this.handler = function4;
    }

    @Override // app.core.AbstractObservable
    protected void subscribeDownstream(g47<? super T> observer) {
        tv9 c = SchedulerHolder.create().serialized();
        v27 observableSource;
        try {
            // The handler runs once per subscription. If it throws or returns null, the failure is
            // passed with the observer to db2.ILaDbH, and the method returns without subscribing
            // to anything.
            Object apply = ((Function4) this.handler).apply(c);
            Objects.requireNonNull(apply, "The handler returned a null ObservableSource");
            observableSource = (v27) apply;
        } catch (Throwable th) {
            yf2.VTDGYE(th);
            db2.ILaDbH(th, observer);
            return;
        }
        RepeatWhenObserver repeatWhenObserver = new RepeatWhenObserver<>(observer, c, this.source);
        // Downstream receives its disposable before any subscription starts, so it can cancel both
        // the source and the handler's observable from the start.
        observer.KohkdU(repeatWhenObserver);
        // The handler's observable is subscribed before the first drain, so the retry path already
        // listens when the first source subscription fails.
        observableSource.lsMnbA(repeatWhenObserver.signalObserver);
        // This first drain makes the initial subscription to the source.
        repeatWhenObserver.drain();
    }

    static final class RepeatWhenObserver<T> extends AtomicInteger implements g47<T>, Disposable2 {
        private static final long serialVersionUID = 802743776666017014L;
        /**
         * True while a source subscription is active. onError clears it so that the next drain
         * resubscribes, and signals arriving while it is set do nothing.
         */
        volatile boolean subscribed;
        final g47<? super T> downstream;
        final ErrorCollector errors;
        final RepeatWhenObserver<T>.InnerObserver signalObserver;
        final tv9<Throwable> signaller;
        final v27<T> source;
        final AtomicReference<Disposable2> upstream;
        /**
         * Counts pending drain requests, so that only one caller runs the resubscribe loop at a
         * time.
         */
        final AtomicInteger wip;

        @Override // o.g47
        public void KohkdU(Disposable2 disposable2) {
            f02.htbcks(this.upstream, disposable2);
        }

        void innerError(Throwable th) {
            f02.lsMnbA(this.upstream);
            // The source subscription is disposed first, so a failure in the handler's observable
            // ends everything without another attempt.
            ObserverHelper.emitError(this.downstream, th, this, this.errors);
        }

        void drain() {
            // Trampoline that avoids recursion. Suppose the source fails synchronously inside
            // lsMnbA. onError clears subscribed and the handler emits, so innerNext calls drain,
            // which lifts wip from 1 to 2 and returns at once. The outer loop then decrements to 1
            // and loops again, resubscribing without growing the stack.
            if (this.wip.getAndIncrement() == 0) {
                do {
                    // After disposal no new subscription is made, even if signals are still
                    // pending.
                    if (isDisposed()) {
                        return;
                    }
                    if (!this.subscribed) {
                        this.subscribed = true;
                        this.source.lsMnbA(this);
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }

        @Override // app.core.Disposable2
        public void dispose() {
            // Both the current source subscription and the handler's subscription are disposed, so
            // no further retries or signals occur.
            f02.lsMnbA(this.upstream);
            f02.lsMnbA(this.signalObserver);
        }

        void innerNext() {
            drain();
        }

        void innerComplete() {
            // Completion of the handler's observable stops retrying: any running source
            // subscription is disposed and downstream completes.
            f02.lsMnbA(this.upstream);
            ObserverHelper.emitComplete(this.downstream, this, this.errors);
        }

        RepeatWhenObserver(g47<? super T> observer, tv9<Throwable> cancellableSubscriber, v27<T> observableSource) {
            this.downstream = observer;
            this.signaller = cancellableSubscriber;
            this.source = observableSource;
            this.wip = new AtomicInteger();
            this.errors = new ErrorCollector();
            this.signalObserver = new InnerObserver();
            this.upstream = new AtomicReference<>();
        }

        @Override // o.g47
        public void onNext(T t) {
            // Items, completion and errors all go through ObserverHelper with the same counter
            // (this) and the same ErrorCollector.
            ObserverHelper.emitNext(this.downstream, t, this, this.errors);
        }

        @Override // o.g47
        public void onError(Throwable th) {
            f02.htbcks(this.upstream, null);
            // subscribed is cleared before the error goes to the signaller, so a synchronous
            // innerNext → drain sees it as false and subscribes again.
            this.subscribed = false;
            this.signaller.onNext(th);
        }

        @Override // o.g47
        public void onComplete() {
            // The handler's subscription is disposed before downstream completes, so it cannot
            // trigger another resubscribe afterwards.
            f02.lsMnbA(this.signalObserver);
            ObserverHelper.emitComplete(this.downstream, this, this.errors);
        }

        @Override // app.core.Disposable2
        public boolean isDisposed() {
            return f02.lMBPdK(this.upstream.get());
        }

        /**
         * Observes the handler's observable and holds that subscription in itself as an
         * AtomicReference, which is what dispose and onComplete release.
         */
        final class InnerObserver extends AtomicReference<Disposable2> implements g47<Object> {
            private static final long serialVersionUID = 3254781284376480842L;

            @Override // o.g47
            public void KohkdU(Disposable2 disposable2) {
                f02.KohkdU(this, disposable2);
            }

            @Override // o.g47
            public void onError(Throwable th) {
                RepeatWhenObserver.this.innerError(th);
            }

            @Override // o.g47
            public void onNext(Object obj) {
                // The value of the item is ignored, since each item only requests one resubscribe.
                RepeatWhenObserver.this.innerNext();
            }

            @Override // o.g47
            public void onComplete() {
                RepeatWhenObserver.this.innerComplete();
            }
        }
    }
}
