/*
 * Gathers every item from an observable source into one collection and emits it as a single result
 * when the source completes. subscribeActual builds a collection from collectionSupplier and
 * subscribes a CollectSubscriber to the source. That subscriber adds each item and hands the
 * collection downstream on completion. On error it drops the collection and forwards the error.
 * load offers the same work as a stream through CollectObservable, passed through
 * Hooks.onAssembly.
 */
package app.core;

import java.util.Collection;

public final class CollectToCollection<T, U extends Collection<? super T>> extends SingleStream<U> implements FusedSource<U> {
    final ObservableSource<T> source;
    final CallableSupplier<U> collectionSupplier;

    /**
     * Uses an ArrayList supplier sized by the given capacity hint.
     */
    public CollectToCollection(ObservableSource<T> observableSource, final int defaultCapacityHint) {
        this.source = observableSource;
        this.collectionSupplier = CollectionSuppliers.arrayList(defaultCapacityHint);
    }

    @Override
    public void subscribeActual(SingleResultObserver<? super U> observer) {
        U collection;
        // A new collection is made for each subscription. If the supplier throws or returns null,
        // the observer gets the error and the source is never subscribed.
        try {
            collection = NullChecks.requireNonNull(this.collectionSupplier.get(), "The collectionSupplier returned a null Collection.");
        } catch (Throwable error) {
            // Fatal errors are rethrown here rather than delivered to the observer.
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, observer);
            return;
        }
        this.source.subscribe(new CollectSubscriber<>(observer, collection));
    }

    @Override
    public ObservableStream<U> load() {
        return Hooks.onAssembly(new CollectObservable<>(this.source, this.collectionSupplier));
    }

    public CollectToCollection(ObservableSource<T> observableSource, CallableSupplier<U> collectionSupplier) {
        this.source = observableSource;
        this.collectionSupplier = collectionSupplier;
    }

    static final class CollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        final SingleResultObserver<? super U> downstream;
        U collection;
        Disposable upstream;

        CollectSubscriber(SingleResultObserver<? super U> observer, U collection) {
            this.downstream = observer;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first upstream Disposable is accepted; a repeated onSubscribe is rejected
            // by validate.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            // The field is cleared before emitting so this subscriber stops referencing the
            // finished collection.
            U u = this.collection;
            this.collection = null;
            this.downstream.onSuccess(u);
        }

        @Override
        public void onError(Throwable error) {
            this.collection = null;
            this.downstream.onError(error);
        }

        @Override
        public void onNext(T t) {
            // Items must arrive before a terminal event, since completion or error sets collection
            // to null.
            this.collection.add(t);
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
