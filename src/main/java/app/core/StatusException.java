/*
 * Exception that carries a status object alongside the integer code passed to jfi.
 */
package app.core;

public final class StatusException
extends jfi {
    public final hfh status;

    public StatusException(int code, hfh status) {
        super(code, null);
        this.status = status;
    }
}
