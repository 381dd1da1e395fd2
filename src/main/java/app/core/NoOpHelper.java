/*
 * Provides a static method whose body is empty.
 */
package app.core;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
