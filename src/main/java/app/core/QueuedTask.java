/*
 * Abstract schedulable task with a name, a daemon flag, an owning TaskQueue and a next run time in
 * nanoseconds, starting at -1. Subclasses supply computeDelay. attachToQueue enforces single
 * ownership: attaching to the same queue again does nothing, and attaching to another queue
 * throws. setQueue assigns without that check, so it can also detach by passing null. The second
 * constructor takes a bitmask for default arguments.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import okhttp3.internal.concurrent.TaskQueue;

@SourceDebugExtension(value = "SMAP\nTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Task.kt\nokhttp3/internal/concurrent/Task\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,71:1\n1#2:72\n*E\n") public abstract class QueuedTask {
    public abstract long computeDelay();

    public QueuedTask(
            @NotNull String name,
            boolean daemon
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        this.nextExecuteNanos = -1;
    }

    public final void setQueue(@Nullable TaskQueue queue) {
        this.queue = queue;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    private final String name;

    /**
     * Rule: a task belongs to at most one queue through this path; a second, different queue
     * raises IllegalStateException and leaves the first in place.
     */
    public final void attachToQueue(@NotNull TaskQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        TaskQueue current = this.queue;
        if (current == queue) {
            // nothing
        } else if (current != null) {
            throw new IllegalStateException("task is in multiple queues");
        } else {
            this.queue = queue;
        }
    }

    @Nullable
    public final TaskQueue getQueue() {
        return this.queue;
    }

    @Nullable
    private TaskQueue queue;
    public final boolean isDaemon() {
        return this.daemon;
    }

    private final boolean daemon;
    @NotNull
    public String toString() {
        return this.name;
    }

    public final void setNextExecuteNanos(long nextExecuteNanos) {
        this.nextExecuteNanos = nextExecuteNanos;
    }

    public final long getNextExecuteNanos() {
        return this.nextExecuteNanos;
    }

    private long nextExecuteNanos = -1;
    /**
     * Bit 2 of mask forces daemon to true: mask 2 with daemon false gives true, mask 0 keeps the
     * passed value.
     */
    public QueuedTask(String name, boolean daemon, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? true : daemon);
    }
}
