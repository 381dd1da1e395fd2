/*
 * For each subscriber, subscribes a ContainsObserver to the source. The observer turns the
 * source's single success, completion or error into one Boolean result or error for the
 * downstream, and acts as the downstream's disposable.
 */
package app.core;

import java.util.Objects;

/**
 * Signals true if the upstream signals a value that is equal to a specified value,
 * false otherwise.
 *
 * @param <T> the value type
 */
public final class SingleContains<T> extends SingleBase<Boolean> implements HasUpstreamSource2<T> {

    final ObservableSource2<T> source;

    final Object value;

    public SingleContains(ObservableSource2<T> source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    protected void subscribeActual(ReactiveSingleSource<? super Boolean> observer) {
        source.subscribe(new ContainsObserver(observer, value));
    }

    @Override
    public ObservableSource2<T> source() {
        return source;
    }

    static final class ContainsObserver implements SingleObserver<Object>, Disposable2 {

        final ReactiveSingleSource<? super Boolean> downstream;

        final Object expected;

        Disposable2 upstream;

        ContainsObserver(ReactiveSingleSource<? super Boolean> actual, Object value) {
            this.downstream = actual;
            this.expected = value;
        }

        @Override
        public void onSubscribe2(Disposable2 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // The downstream is told of this observer only after upstream is stored, so a
                // dispose from its onSubscribe reaches the source.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Must follow onSubscribe, which is what sets upstream.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            // Completion without a value reports false rather than an error.
            downstream.onSuccess(false);
        }

        @Override
        public void onError(Throwable throwable) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(throwable);
        }

        @Override
        public void onSuccess(Object t) {
            upstream = DisposableHelper.DISPOSED;
            // Objects.equals handles nulls, so a null value matches only a null expected value.
            downstream.onSuccess(Objects.equals(t, expected));
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
