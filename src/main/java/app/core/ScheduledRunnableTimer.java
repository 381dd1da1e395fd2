/*
 * Re-checks a remaining-time value and fires onReady once it reaches zero. scheduleNext reads
 * remainingMs: it calls onReady at once when the value is zero or below, or schedules a runnable
 * for that many milliseconds. When the runnable runs, it calls scheduleNext again. At most one
 * runnable is tracked in pendingTask, and every new schedule cancels the previous one.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScheduledRunnableTimer {
    @NotNull
    private final Function0<Long> remainingMs;
    @NotNull
    private final Function0<Unit> onReady;
    /**
     * Holds the one runnable that is currently scheduled, or null. A runnable that is no longer
     * stored here ignores itself when it runs.
     */
    @Nullable
    private Runnable pendingTask;
    @NotNull
    private final Function2<Runnable, Long, Unit> schedule;
    @NotNull
    private final Function1<Runnable, Unit> cancel;

    public ScheduledRunnableTimer(@NotNull Function0<Long> remainingMs, @NotNull Function0<Unit> onReady, @NotNull Function2<? super Runnable, ? super Long, Unit> schedule, @NotNull Function1<? super Runnable, Unit> cancel) {
        Intrinsics.checkNotNullParameter(remainingMs, "remainingMs");
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        this.remainingMs = remainingMs;
        this.onReady = onReady;
        this.schedule = (Function2)schedule;
        this.cancel = (Function1)cancel;
    }

    public final void cancelPending() {
        Runnable task = this.pendingTask;
        // The field is cleared before cancel is invoked, so pendingTask is already null while the
        // cancel callback runs.
        this.pendingTask = null;
        if (task != null) {
            this.cancel.invoke(task);
        }

    }

    public final void scheduleNext() {
        this.cancelPending();
        Long ms = this.remainingMs.invoke();
        // A null remaining time schedules nothing and does not call onReady.
        if (ms != null) {
            if (ms <= 0L) {
                this.onReady.invoke();
            } else {
                // For example, if remainingMs returns 500 and then 0, the runnable is scheduled
                // for 500 ms. When it runs, scheduleNext reads 0 and calls onReady.
                this.pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        // A runnable that was cancelled or replaced but still runs returns here,
                        // so only the latest schedule can re-trigger the check.
                        if (ScheduledRunnableTimer.getPendingTask(ScheduledRunnableTimer.this) != this) {
                            return;
                        }

                        ScheduledRunnableTimer.setPendingTask(ScheduledRunnableTimer.this, null);
                        ScheduledRunnableTimer.this.scheduleNext();
                    }
                };
                this.schedule.invoke(this.pendingTask, ms);
            }
        }

    }

    /**
     * These static accessors are how the anonymous runnable reads and clears the timer's
     * pendingTask.
     */
    public static final void setPendingTask(ScheduledRunnableTimer timer, Runnable task) {
        timer.pendingTask = task;
    }

    public static final Runnable getPendingTask(ScheduledRunnableTimer timer) {
        return timer.pendingTask;
    }
}
