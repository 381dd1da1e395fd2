/*
 * Exception that carries an integer error code with its message and, optionally, a cause.
 */
package app.core;

public class ProcessException extends BaseException {
    public ProcessException(int errorCode, String message) {
        super(errorCode, message);
    }

    public ProcessException(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
