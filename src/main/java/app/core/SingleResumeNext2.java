/*
 * Mirrors a source observable and, on its first error, switches to a fallback source chosen by a
 * function of that error. A single observer object subscribes first to the source and then to the
 * fallback. The downstream receives one SequentialDisposable that always holds whichever upstream
 * is current, so disposal reaches it.
 */
package app.core;

public final class SingleResumeNext2<T> extends AbstractObservable<T, T> {

    final Function4<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

    public SingleResumeNext2(ObservableSource<T> source, Function4<? super Throwable, ? extends ObservableSource<? extends T>> nextSupplier) {
        super(source);
        this.resumeFunction = nextSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ResumeNextObserver<T> parent = new ResumeNextObserver<>(observer, resumeFunction);
        // The downstream gets the arbiter before the source is subscribed, so it can dispose
        // before any event arrives.
        observer.onSubscribe2(parent.arbiter);

        source.subscribe(parent);
    }

    static final class ResumeNextObserver<T> implements Observer<T> {


        final Observer<? super T> downstream;

        final Function4<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

        final SequentialDisposable arbiter;

        /**
         * done marks a completed stream. resumed marks that the fallback was already requested, so
         * a second error is passed on instead of resuming again.
         */
        boolean done;
        boolean resumed;

        ResumeNextObserver(Observer<? super T> actual,
                           Function4<? super Throwable, ? extends ObservableSource<? extends T>> nextSupplier) {

            this.downstream = actual;
            this.resumeFunction = nextSupplier;

            this.arbiter = new SequentialDisposable();
        }

        @Override
        public void onSubscribe2(Disposable2 d) {
            // replace installs the current upstream: first the source, then the fallback when it
            // subscribes this same observer.
            arbiter.replace(d);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Setting resumed as well keeps a later onError from starting the fallback after
            // completion.
            resumed = true;

            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (resumed) {
                // After completion, stray errors go to the global RxJavaPlugins handler instead of
                // the downstream.
                if (done) {
                    RxJavaPlugins.onError(t);
                    return;
                }
                downstream.onError(t);
                return;
            }
            resumed = true;

            ObservableSource<? extends T> next;

            try {
                // Example: the source fails with e1 and the function returns a fallback, which
                // this observer then subscribes to. If the fallback fails too, resumed is already
                // true, so that error reaches the downstream unchanged.
                next = resumeFunction.apply(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing resume function reports both the original error and the new one
                // together.
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (next == null) {
                // A null fallback is reported as a NullPointerException whose cause is the
                // original error.
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(t);
                downstream.onError(npe);
                return;
            }

            next.subscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            downstream.onNext(t);
        }
    }
}
