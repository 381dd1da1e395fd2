package app.core;

/**
 * Checked exception carrying a message or a cause.
 */
public final class WrappedException extends Exception {

    public WrappedException(String message) {
        super(message);
    }

    /**
     * With a cause, getMessage returns the cause's toString. A null cause leaves the message null.
     */
    public WrappedException(@Nullable2 Throwable cause) {
        super(cause);
    }
}
