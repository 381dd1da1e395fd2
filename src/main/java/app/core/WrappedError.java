/*
 * Defines an Error subclass whose public constructor takes another Error as its cause.
 */
package app.core;

public final class WrappedError extends Error {
    @Deprecated
    protected WrappedError() {
    }

    public WrappedError(Error cause) {
        super(cause);
    }
}
