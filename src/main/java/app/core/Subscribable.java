package app.core;

/**
 * A source that a single observer can subscribe to.
 */
@FunctionalInterface
public interface Subscribable<T> {
    /**
     * The observer may accept any supertype of T, so a wider observer can subscribe.
     */
    void subscribe(@NonNullArg ReactiveSingleSource<? super T> observer);
}
