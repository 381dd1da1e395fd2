/*
 * Unchecked exception that carries an integer code alongside its message, read back through
 * getCode.
 */
package app.core;

public final class CodedException extends RuntimeException {
    private final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
