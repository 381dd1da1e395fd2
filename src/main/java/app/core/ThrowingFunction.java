/*
 * A function from one object to another whose apply may throw any checked exception.
 */
package app.core;

public interface ThrowingFunction {
    Object apply(Object input) throws Exception;
}
