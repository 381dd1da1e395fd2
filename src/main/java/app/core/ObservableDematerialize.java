/*
 * Rx operator that runs each upstream item through selector to get a Notification2 and replays
 * that notification downstream as a signal. A value notification becomes onNext, an error
 * notification becomes onError and a complete notification becomes onComplete, with the upstream
 * disposed before either terminal signal. The done flag makes termination final, so at most one
 * terminal signal reaches the downstream.
 */
package app.core;

import java.util.Objects;

public final class ObservableDematerialize<T, R> extends AbstractObservable<T, R> {

    final Function4<? super T, ? extends Notification2<R>> selector;

    public ObservableDematerialize(ObservableSource<T> source,
                                          Function4<? super T, ? extends Notification2<R>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new DematerializeObserver<T, R>(observer, selector));
    }

    static final class DematerializeObserver<T, R> implements Observer<T>, Disposable2 {
        final Observer<? super R> downstream;
        final Function4<? super T, ? extends Notification2<R>> selector;

        Disposable2 upstream;

        /**
         * Set by the first onComplete or onError. Once it is true, later items are dropped and
         * later errors go to RxJavaPlugins.onError.
         */
        boolean done;

        DematerializeObserver(Observer<? super R> downstream, Function4<? super T, ? extends Notification2<R>> selector) {
            this.downstream = downstream;
            this.selector = selector;
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            // validate rejects a second subscription while one is already held, so upstream is
            // assigned only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;

            downstream.onError(e);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T t) {
            if (done) {
                // Late items are dropped, except that an item that is itself an error
                // Notification2 has its error reported to the global handler instead of being
                // lost.
                if (t instanceof Notification2) {
                    Notification2<?> notification = (Notification2<?>) t;
                    if (notification.isOnError()) {
                        RxJavaPlugins.onError(notification.getError());
                    }
                }
                return;
            }

            Notification2<R> notification;

            try {
                notification = Objects.requireNonNull(selector.apply(t), "The selector returned " +
                        "a null Notification");
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Other selector failures, including a null result
                // caught by requireNonNull, cancel the upstream and end the downstream with that
                // exception.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Example: a value v1 followed by an error notification gives the downstream
            // onNext(v1) and then onError. After that, done is true and any further upstream item
            // is ignored.
            if (notification.isOnError()) {
                upstream.dispose();
                onError(notification.getError());
            } else if (notification.isOnComplete()) {
                upstream.dispose();
                onComplete();
            }
            else {
                downstream.onNext(notification.getValue());
            }
        }
    }

}
