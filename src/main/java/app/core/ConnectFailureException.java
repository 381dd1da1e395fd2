/*
 * Gathers the IOExceptions from a series of connection attempts. The first one becomes the cause
 * and carries each later one as suppressed, and the most recent one is also kept on its own.
 */
package app.core;

import java.io.IOException;
import kotlin.ExceptionsKt;

import org.jetbrains.annotations.NotNull;

public final class ConnectFailureException extends RuntimeException {
    @NotNull
    private final IOException firstConnectException;
    @NotNull
    private IOException lastConnectException;

    public ConnectFailureException(@NotNull IOException firstConnectException) {
        super(firstConnectException);
        this.firstConnectException = firstConnectException;
        this.lastConnectException = firstConnectException;
    }

    
    @NotNull
    public final IOException getFirstConnectException() {
        return this.firstConnectException;
    }

    
    @NotNull
    public final IOException getLastConnectException() {
        return this.lastConnectException;
    }

    /**
     * Attaches e as suppressed to the first exception rather than to this one, then makes e the
     * new last exception.
     */
    public final void addConnectException(@NotNull IOException e) {
        ExceptionsKt.addSuppressed(this.firstConnectException, e);
        this.lastConnectException = e;
    }
}
