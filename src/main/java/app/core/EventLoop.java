/*
 * Counts uses of a loop and keeps a lazily created queue of tasks, running one task per call. The
 * use count packs two tallies into one long: each unconfined use adds 2^32 and each other use adds
 * 1, so the high half counts unconfined uses. When a decrement brings the count to zero or below,
 * shutdown runs only if a non-unconfined use was ever added. eKweAb and YOGAOO report 0 while work
 * remains and Long.MAX_VALUE otherwise.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: EventLoop.common.kt */
@SourceDebugExtension({"SMAP\nEventLoop.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EventLoop.common.kt\nkotlinx/coroutines/EventLoop\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,547:1\n1#2:548\n*E\n"})
public abstract class EventLoop extends x71 {
    // Packed use count; for example, one unconfined use and two other uses give 2^32 + 2.
    private long UMLKKP;
    // Set on the first non-unconfined use and never cleared here; it decides whether reaching zero
    // triggers shutdown.
    private boolean UzGgfd;
    @Nullable
    private fj<jz1<?>> OqmsFp;

    // Default-argument bridge: bit 0 of mask means the flag was left out.
    public static void oYIUKG(EventLoop eventLoop, boolean unconfined, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        }
        if ((mask & 1) != 0) {
            unconfined = false;
        }
        eventLoop.decrementUseCount(unconfined);

    }

    // Weight of one use: 2^32 when the flag is set, 1 otherwise.
    private final long VTlxmu(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    // True when the count is at least 2^32, as after one unconfined use; other uses alone would
    // need 2^32 of them to reach it.
    public final boolean iWmRDi() {
        return UMLKKP >= VTlxmu(true);
    }


    // Default-argument bridge: bit 0 of mask means the flag was left out.
    public static void IPFTuv(EventLoop eventLoop, boolean unconfined, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        if ((mask & 1) != 0) {
            unconfined = false;
        }
        eventLoop.incrementUseCount(unconfined);

    }

    public final void incrementUseCount(boolean unconfined) {
        UMLKKP += VTlxmu(unconfined);
        if (!unconfined) {
            UzGgfd = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        UMLKKP -= VTlxmu(unconfined);
        // Returns while any use remains; a count of zero or below falls through to the shutdown
        // check.
        if (UMLKKP > 0) {
            return;
        }
        if (UzGgfd) {
            shutdown();
        }
    }

    public final boolean isActive() {
        return UMLKKP > 0;
    }

    public final boolean NNPVmr() {
        fj queue = this.OqmsFp;
        // A queue that was never created counts as empty.
        return queue != null ? queue.isEmpty() : true;
    }

    public final void INgqld(@NotNull jz1<?> task) {
        fj target;
        fj queue = this.OqmsFp;
        if (queue == null) {
            target = new fj();
            this.OqmsFp = target;
        } else {
            target = queue;
        }
        target.addLast(task);
    }

    @Override
    @NotNull
    public final x71 PzPJVx(final int parallelism, @Nullable String name) {
        // Checks the parallelism value through md5 before building the result from this loop and
        // the name.
        md5.lsMnbA(parallelism);
        return md5.VTDGYE(this, name);
    }

    public boolean rltZNE() {
        return false;
    }

    public void shutdown() {
    }

    // Defaults to whether the task queue is empty.
    protected boolean ioCVdA() {
        return this.NNPVmr();
    }

    public final boolean kaWJkK() {
        fj queue = this.OqmsFp;
        if (queue == null) {
            return false;
        }
        // Asks the queue for its next task; null means there is nothing to run, so false is
        // returned without running anything.
        jz1 it = (jz1) queue.ugHWSk();
        if (it == null) {
            return false;
        }
        it.run();
        return true;
    }

    protected long eKweAb() {
        fj queue = this.OqmsFp;
        if (queue == null) {
            return Long.MAX_VALUE;
        }
        // 0 means queued work is ready now; Long.MAX_VALUE means nothing is queued.
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    public long YOGAOO() {
        // Runs at most one queued task: 0 if one ran, Long.MAX_VALUE if none was available.
        return !this.kaWJkK() ? Long.MAX_VALUE : 0L;
    }
}
