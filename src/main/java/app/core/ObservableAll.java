/*
 * Emits one Boolean telling whether every upstream item passes the predicate. subscribeActual
 * wraps the downstream in AllObserver and subscribes it to the source; AllObserver emits false and
 * completes at the first failing item, disposing upstream, or emits true and completes when
 * upstream completes, so an empty source yields true. The done flag makes later signals no-ops.
 */
package app.core;

public final class ObservableAll<T> extends AbstractObservable<T, Boolean> {
    final Predicate2<? super T> predicate;

    public ObservableAll(ObservableSource<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> s) {
        this.source.subscribe(new AllObserver<>(s, this.predicate));
    }

    static final class AllObserver<T> implements Observer<T>, Disposable2 {
        final Observer<? super Boolean> downstream;
        boolean done;
        final Predicate2<? super T> predicate;
        Disposable2 upstream;

        AllObserver(Observer<? super Boolean> actual, Predicate2<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Forwards this observer as the downstream's disposable only when validate accepts d.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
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

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean matches;
                try {
                    matches = this.predicate.test(t);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // The first failing item decides the result; done is set before emitting so later
                // onNext and onComplete calls do nothing.
                if (!matches) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onNext(Boolean.valueOf(false));
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors arriving after the result was emitted go to RxJavaPlugins.onError instead of
            // downstream.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completing without a failing item means every item matched, including the empty
            // case, so true is emitted.
            if (!this.done) {
                this.done = true;
                this.downstream.onNext(Boolean.valueOf(true));
                this.downstream.onComplete();
            }
        }
    }
}
