package app.core;

/**
 * Supplies an instance of {@code T} on each call to {@link #get()}; injected factories hold these
 * for their dependencies.
 */
public interface Provider7<T> {
    T get();
}
