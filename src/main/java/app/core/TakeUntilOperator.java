/*
 * Gates a main source on a second source. Both subscriptions share one two-slot DisposableGroup,
 * with slot 0 for the main source and slot 1 for the other, and the other source opens the gate by
 * setting the main observer's volatile done flag. The other source is subscribed first, so a
 * signal it sends during subscription opens the gate before the main source can emit. An error
 * from either side disposes the whole group, and only main completion completes downstream.
 */
package app.core;

/** Forwards the source's items only after the other source has emitted or completed. */
public final class TakeUntilOperator<T, U> extends AbstractObservable<T, T> {
    final ObservableSource<U> otherSource;

    public TakeUntilOperator(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.otherSource = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        SerialObserver<T> serial = new SerialObserver<>(child);
        DisposableGroup arbiter = new DisposableGroup(2);
        // Downstream's only handle is the shared group that holds both subscriptions.
        serial.onSubscribe(arbiter);
        MainObserver<T> mainObserver = new MainObserver<>(serial, arbiter);

        otherSource.subscribe(new OtherObserver(arbiter, mainObserver, serial));
        source.subscribe(mainObserver);
    }

    final class OtherObserver implements Observer<U> {

        final DisposableGroup arbiter;
        final MainObserver<T> mainObserver;
        final SerialObserver<T> downstream;
        Disposable2 upstream;

        OtherObserver(DisposableGroup frc, MainObserver<T> sus, SerialObserver<T> serial) {
            this.arbiter = frc;
            this.mainObserver = sus;
            this.downstream = serial;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.arbiter.setResource(1, d);
            }
        }

        @Override
        public void onNext(U t) {
            // Once the first item arrives, the other subscription is no longer needed, so it is
            // disposed and the gate is opened.
            this.upstream.dispose();
            this.mainObserver.done = true;
        }

        @Override
        public void onError(Throwable t) {
            // An error from the other source ends the whole operator: both subscriptions are
            // disposed and the error goes downstream.
            this.arbiter.dispose();
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion without any item still opens the gate and does not complete downstream.
            this.mainObserver.done = true;
        }
    }

    static final class MainObserver<T> implements Observer<T> {

        final Observer<? super T> downstream;
        final DisposableGroup arbiter;

        /**
         * Written by the other observer and read in onNext, possibly on another thread, hence
         * volatile; emitted is touched only by this observer.
         */
        volatile boolean done;
        boolean emitted;

        Disposable2 upstream;

        MainObserver(Observer<? super T> actual, DisposableGroup frc) {
            this.downstream = actual;
            this.arbiter = frc;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                arbiter.setResource(0, d);
            }
        }

        // Items are dropped until the other source has signalled.
        @Override
        public void onNext(T t) {
            // After emitted is set, the volatile read of done is skipped for every later item.
            // Example: items a and b arriving before the other source signals are dropped, while c
            // arriving afterwards is forwarded and sets emitted.
            if (emitted) {
                downstream.onNext(t);
            } else if (done) {
                emitted = true;
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            arbiter.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Main completion completes downstream even if the gate never opened, so downstream
            // may see no items at all.
            arbiter.dispose();
            downstream.onComplete();
        }
    }
}
