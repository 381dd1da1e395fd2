package app.core;

@UnstableApi
public interface Acceptor<T> {
    /**
     * Consumes one value and returns nothing.
     */
    void accept(T obj);
}
