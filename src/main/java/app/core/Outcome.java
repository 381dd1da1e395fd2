package app.core;

public abstract class Outcome<T> extends ObservableLoader<T> implements ResultSink<T> {

    /** Returns this if it is already a {@link WrappedOutcome}, otherwise wraps it in one. */
    @CheckReturn
    @Experimental
    public final Outcome<T> wrap() {

        // Wrapping is idempotent: an outcome that is already wrapped is returned as is, not
        // wrapped twice.
        if (this instanceof WrappedOutcome) {
            return this;
        }
        return new WrappedOutcome<>(this);
    }

    @CheckReturn
    public abstract boolean isSuccessful();

    @CheckReturn
    public abstract boolean isPending();

    @CheckReturn
    public abstract boolean isCancelled();

    @CheckReturn
    @NullableValue
    public abstract Throwable getError();
}
