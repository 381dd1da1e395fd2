package app.core;

/**
 * Final class whose only method is static and empty.
 */
public final class NoopUtils {
    /**
     * Does nothing when called.
     */
    public static void noop() {
    }
}
