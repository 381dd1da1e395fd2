package app.core;

/**
 * Transforms a stack trace.
 */
public interface StackTraceFilter {
    /**
     * Takes and returns a whole array, so the result's length may differ from the input's.
     */
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
