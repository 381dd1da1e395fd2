/*
 * Wraps a single-result source so that a terminate action runs before any terminal signal
 * (success, completion or error) reaches the subscriber. Subscribing wraps the downstream observer
 * in a DoFinallyObserver and subscribes that to the source. If the action throws, the downstream
 * sees the action's failure in place of the signal it would have got.
 */
package app.core;

public final class DoFinallyMaybe<T> extends h16<T> {
    final ObservableSource2<T> source;
    final TerminateAction onTerminate;

    public DoFinallyMaybe(ObservableSource2<T> source, TerminateAction onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override // o.h16
    protected void yxsVKo(r36<? super T> maybeObserver) {
        this.source.subscribeWith(new DoFinallyObserver(maybeObserver));
    }

    final class DoFinallyObserver implements r36<T> {
        final r36<? super T> downstream;

        DoFinallyObserver(r36<? super T> maybeObserver) {
            this.downstream = maybeObserver;
        }

        @Override // o.r36
        public void KohkdU(Disposable2 disposable) {
            // The disposable is passed straight through, so disposing does not run the terminate
            // action; only the three terminal callbacks run it.
            this.downstream.KohkdU(disposable);
        }

        @Override // o.r36
        public void onComplete() {
            try {
                DoFinallyMaybe.this.onTerminate.run();
            } catch (Throwable th) {
                yf2.VTDGYE(th);
                // Completion is replaced by the action's error and onComplete is never sent, so
                // downstream gets exactly one terminal signal.
                this.downstream.onError(th);
                return;
            }
            this.downstream.onComplete();
        }

        @Override // o.r36
        public void onError(Throwable th) {
            try {
                DoFinallyMaybe.this.onTerminate.run();
            } catch (Throwable th2) {
                yf2.VTDGYE(th2);
                // Both failures are kept, with the source error first and the action's error
                // second, so neither is lost.
                th = new ay0(th, th2);
            }
            this.downstream.onError(th);
        }

        @Override // o.r36
        public void onSuccess(T t) {
            try {
                DoFinallyMaybe.this.onTerminate.run();
            } catch (Throwable th) {
                yf2.VTDGYE(th);
                this.downstream.onError(th);
                return;
            }
            this.downstream.onSuccess(t);
        }
    }
}
