/*
 * Wraps an AtomicBoolean as an open/closed flag that any thread can set or read; a new gate starts
 * closed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Thread-safe boolean gate.
 */
public final class BooleanGate {
    private final AtomicBoolean opened = new AtomicBoolean(false);

    public BooleanGate(String tag) {
    }

    public final void open() {
        opened.set(true);
    }

    public final void close() {
        opened.set(false);
    }

    public final boolean isOpen() {
        return opened.get();
    }

    /**
     * Has the same effect as close; both set the flag to false.
     */
    public final void reset() {
        opened.set(false);
    }
}
