/*
 * Records a task, its delay in nanoseconds and the scheduler running it; future is filled in once
 * the task is scheduled.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

final class ScheduledAction {
    final long delayNanos;
    final Runnable task;
    final TaskScheduler scheduler;
    ScheduledFuture future;

    ScheduledAction(TaskScheduler scheduler, Runnable task, long delayNanos) {
        // Fails fast on a null scheduler.
        Objects.requireNonNull(scheduler);
        this.scheduler = scheduler;
        this.task = task;
        this.delayNanos = delayNanos;
    }
}
