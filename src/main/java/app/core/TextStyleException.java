/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package app.core;

public final class TextStyleException extends Exception {
    public TextStyleException(String message) {
        super(message);
    }

    public TextStyleException(String message, Throwable cause) {
        super(message, cause);
    }
}
