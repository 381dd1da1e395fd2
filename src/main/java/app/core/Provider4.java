package app.core;

/**
 * A generated factory: a {@link Provider7} whose {@link #get()} builds (or returns) the value.
 */
public interface Provider4<T> extends Provider7<T> {
}
