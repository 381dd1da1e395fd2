package app.core;

import java.io.IOException;

/**
 * Each constructor sets either a message or a cause, never both.
 */
@bdb
public final class WrappedIoException extends IOException {
    public WrappedIoException(String str) {
        super(str);
    }

    public WrappedIoException(Throwable th) {
        super(th);
    }
}
