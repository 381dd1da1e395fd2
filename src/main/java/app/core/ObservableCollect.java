/*
 * Reactive operator that folds a source sequence into one container per subscription.
 * subscribeActual asks initialSupplier for a fresh container and subscribes a CollectObserver.
 * That observer hands each item and the container to the collector, and on completion emits the
 * container once and then completes. An error from the supplier, the collector or upstream ends
 * the stream with onError instead.
 */
package app.core;

import java.util.Objects;

public final class ObservableCollect<T, U> extends AbstractObservable<T, U> {
    final BiConsumer2<? super U, ? super T> collector;
    final CallableSupplier<? extends U> initialSupplier;

    public ObservableCollect(ObservableSource<T> observableSource, CallableSupplier<? extends U> initialSupplier, BiConsumer2<? super U, ? super T> collector) {
        super(observableSource);
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        Object value;
        try {
            // When the supplier returns null or throws, the error goes to the observer and the
            // source is never subscribed.
            value = this.initialSupplier.get();
            Objects.requireNonNull(value, "The initialSupplier returned a null value");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        this.source.subscribe(new CollectObserver(observer, value, this.collector));
    }

    static final class CollectObserver<T, U> implements Observer<T>, Disposable2 {
        final BiConsumer2<? super U, ? super T> collector;
        boolean done;
        final Observer<? super U> downstream;
        Disposable2 upstream;
        final U value;

        CollectObserver(Observer<? super U> observer, U value, BiConsumer2<? super U, ? super T> collector) {
            this.downstream = observer;
            this.collector = collector;
            this.value = value;
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            // Accepts only the first upstream disposable; the downstream then gets this observer
            // as its handle for disposal.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    this.collector.accept(this.value, t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // Upstream is disposed before onError, so no further items reach the collector
                    // after a failure.
                    this.upstream.dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error that arrives after termination cannot go downstream again, so it goes to
            // RxJavaPlugins.onError.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // The container is emitted only here, once, after all items; an empty source
                // yields the untouched initial container.
                this.downstream.onNext(this.value);
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
