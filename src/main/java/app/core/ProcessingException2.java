/*
 * Checked exception that carries no message and can optionally wrap a cause.
 */
package app.core;

public final class ProcessingException2 extends Exception {
    public ProcessingException2() {
        super();
    }

    public ProcessingException2(Throwable cause) {
        super(cause);
    }
}
