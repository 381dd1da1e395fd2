/*
 * IOException subtype built from either a message or a cause, each passed unchanged to the
 * matching IOException constructor.
 */
package app.core;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class WrappedIoException extends IOException {
    public WrappedIoException(String message) {
        super(message);
    }

    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
