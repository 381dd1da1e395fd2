/*
 * Turns every upstream signal into a Notification2 item for the downstream Observer. Values,
 * errors and completion each become an onNext, and a terminal signal is followed by onComplete, so
 * downstream never receives onError. The inner subscriber passes dispose and isDisposed straight
 * to the upstream Disposable2.
 */
package app.core;

public final class FlowableMaterialize<T> extends AbstractObservable<T, Notification2<T>> {
    public FlowableMaterialize(ObservableSource<T> observableSource) {
        super(observableSource);
    }

    @Override
    public void subscribeActual(Observer<? super Notification2<T>> observer) {
        this.source.subscribe(new MaterializeSubscriber<>(observer));
    }

    static final class MaterializeSubscriber<T> implements Observer<T>, Disposable2 {
        final Observer<? super Notification2<T>> downstream;
        Disposable2 upstream;

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        MaterializeSubscriber(Observer<? super Notification2<T>> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable2 disposable2) {
            // Only when validate accepts the new upstream is it stored and downstream.onSubscribe
            // called with this object as the handle.
            if (DisposableHelper.validate(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(Notification2.createOnNext(t));
        }

        @Override
        public void onError(Throwable th) {
            // The error travels as a value, then the stream ends normally.
            this.downstream.onNext(Notification2.createOnError(th));
            this.downstream.onComplete();
        }

        @Override
        public void onComplete() {
            this.downstream.onNext(Notification2.createOnComplete());
            this.downstream.onComplete();
        }
    }
}
