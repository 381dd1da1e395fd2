package app.core;

/**
 * Final with no members, so it cannot be subclassed.
 */
public final class Utils {
    // Prevent instantiation
    /**
     * The private constructor blocks instantiation.
     */
    private Utils() {
    }
}
