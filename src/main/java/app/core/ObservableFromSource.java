/*
 * Passes each subscriber's observer straight to the wrapped SingleSource and adds no behaviour of
 * its own.
 */
package app.core;

public final class ObservableFromSource<T> extends Observable<T> {

    final SingleSource<T> source;

    public ObservableFromSource(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
