package app.core;

public final class Utils {
    /**
     * The private constructor blocks instantiation.
     */
    private Utils() {
    }
}
