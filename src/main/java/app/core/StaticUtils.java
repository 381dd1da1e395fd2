/*
 * Holder class whose private constructor prevents instantiation.
 */
package app.core;

public final class StaticUtils {
    private StaticUtils() {
    }
}
