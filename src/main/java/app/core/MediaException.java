package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class MediaException extends Exception {
    public MediaException(String msg) {
        super(msg);
    }

    public MediaException(@Nullable2 Throwable th) {
        super(th);
    }

    public MediaException(String msg, @Nullable2 Throwable th) {
        super(msg, th);
    }
}
