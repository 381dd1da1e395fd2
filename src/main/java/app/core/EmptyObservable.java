/*
 * An observable of Objects that emits no values: subscribing passes the observer straight to
 * NoOpDisposable.complete, and get returns null. It holds no state, so one shared INSTANCE is
 * exposed.
 */
package app.core;

public final class EmptyObservable
        extends BaseObservable<Object>
        implements ValueSupplier<Object> {
    /** A shared instance of this empty observable. */
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public Object get() {

        return null;
    }

    @Override
    protected void subscribeActual(ValueObserver<? super Object> observer) {
        NoOpDisposable.complete(observer);
    }
}
