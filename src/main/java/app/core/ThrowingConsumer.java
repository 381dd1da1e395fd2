/*
 * Functional interface that takes one value and may throw any Throwable, checked exceptions
 * included, from accept.
 */
package app.core;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
