package app.core;

/**
 * A function that maps any {@link Throwable} to null.
 */
final class NullOnErrorFunction implements Function3 {
    static final NullOnErrorFunction INSTANCE = new NullOnErrorFunction();

    private NullOnErrorFunction() {
    }

    @Override
    public final Object apply(Object t) {
        Throwable e = (Throwable) t;
        return null;
    }
}
