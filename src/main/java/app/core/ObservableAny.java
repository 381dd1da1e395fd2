/*
 * Reduces a source stream to one boolean. It emits true as soon as an item passes the predicate,
 * or false if the source completes with no match, and then completes. AnySubscriber sits between
 * source and observer, and its done flag ensures that at most one result or error reaches
 * downstream.
 */
package app.core;

public final class ObservableAny<T> extends AbstractObservable<T, Boolean> {

    final Predicate2<? super T> predicate;

    public ObservableAny(ObservableSource<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        source.subscribe(new AnySubscriber<>(observer, predicate));
    }

    static final class AnySubscriber<T> implements Observer<T>, Disposable2 {

        final Observer<? super Boolean> downstream;

        final Predicate2<? super T> predicate;

        Disposable2 upstream;

        boolean done;

        AnySubscriber(Observer<? super Boolean> actual, Predicate2<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable2 s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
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
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Rethrows fatal errors here. Other errors cancel the source and go through
                // onError, which sets done so that later items are ignored.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                // Sets done before disposing and emitting, so any onComplete the source still
                // delivers is dropped and any onError is sent to RxJavaPlugins.
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.handleError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // A source that ends without a match yields false. If done is already set, a result
            // was already sent and nothing more is emitted.
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }
    }
}
