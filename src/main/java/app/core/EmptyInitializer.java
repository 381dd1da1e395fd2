package app.core;

public final class EmptyInitializer {
    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    public static void initialize() {
    }
}
