/*
 * Unchecked exception that requires both a non-null message and the underlying cause.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ChainedRuntimeException extends RuntimeException {
    public ChainedRuntimeException(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
    }
}
