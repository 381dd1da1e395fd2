package app.core;

/**
 * Holds no state, so the single shared INSTANCE serves every subscription.
 */
final class ErrorIgnorer<T> implements ThrowingConsumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    // errors of the tick stream are dropped
    public final void ignoreError(Throwable error) {
    }

    @Override
    public final void accept(Throwable error) {
        ignoreError(error);
    }
}
