/*
 * Package-private checked exception carrying a message and, optionally, the underlying cause.
 */
package app.core;

final class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
