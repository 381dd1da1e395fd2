/*
 * A Closeable lease on a path that decrements a shared reader counter exactly once, on the first
 * close; later or concurrent close calls do nothing.
 */
package app.core;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReadLease implements Closeable {
    @NotNull
    private final AtomicBoolean closed = new AtomicBoolean(false);
    @NotNull
    private final String path;
    /**
     * The constructor does not increment this counter, so the count stays balanced only if the
     * caller increments it once for each lease it creates.
     */
    @NotNull
    private final AtomicInteger readers;

    public ReadLease(@NotNull String path, @NotNull AtomicInteger readers) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(readers, "readers");
        this.path = path;
        this.readers = readers;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @Override
    public void close() {
        // If two threads close at once, only the one that flips false to true decrements, so the
        // counter drops by 1, not 2.
        if (closed.compareAndSet(false, true)) {
            readers.decrementAndGet();
        }

    }
}
