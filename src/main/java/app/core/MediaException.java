/*
 * Checked exception for media failures, built from a message, a cause, or both.
 */
package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class MediaException extends Exception {
    public MediaException(String message) {
        super(message);
    }

    public MediaException(@Nullable2 Throwable cause) {
        super(cause);
    }

    public MediaException(String message, @Nullable2 Throwable cause) {
        super(message, cause);
    }
}
