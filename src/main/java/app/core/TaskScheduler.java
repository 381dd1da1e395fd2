/*
 * Runs delayed Runnables on a ScheduledExecutorService and remembers each one's absolute due time
 * so that all of them can be rescheduled later. schedule registers this object with tgl.ZISLoB()
 * on first use and records a c4i keyed by its ScheduledFuture. zxlPpx(true) queues rescheduleAll
 * on the plain executor.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler implements k5e {
    private final ScheduledExecutorService scheduledExecutor;
    private final Executor executor;
    /**
     * Maps each ScheduledFuture to its c4i record; schedule and rescheduleAll touch it only while
     * holding this object's monitor.
     */
    private final Map tasks = new HashMap();
    private boolean registered = false;

    TaskScheduler(ScheduledExecutorService scheduledExecutor, Executor executor) {
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
    }

    // Cancels every pending task and schedules it again for its remaining time.
    private final synchronized void rescheduleAll() {
        Map tasks = this.tasks;
        // The keys are copied first because schedule adds new entries to this same map during the
        // loop.
        List futures = new ArrayList(tasks.keySet());
        int size = futures.size();

        for (int i = 0; i < size; ++i) {
            Future future = (ScheduledFuture)futures.get(i);
            c4i task = (c4i)tasks.get(future);
            if (task != null && future != null && !future.isDone()) {
                // Cancelled without interrupting, so a task that is already running finishes;
                // futures that are already done are skipped.
                future.cancel(false);
                tasks.remove(future);
                long now = tgl.QGMZGC().currentTimeMillis();
                long remaining = task.VTDGYE - now;
                // Overdue tasks are clamped to run at once: a task due at 10,000 ms with the clock
                // at 10,400 gives -400, so the delay is 0.
                this.schedule(task.lsMnbA, Math.max(0L, remaining), TimeUnit.MILLISECONDS);
            }
        }
    }

    final Map getTasks() {
        return this.tasks;
    }

    public final synchronized void schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (!this.registered) {
            tgl.ZISLoB().VTDGYE(this);
            this.registered = true;
        }

        long runAt = tgl.QGMZGC().currentTimeMillis() + unit.toMillis(delay);
        c4i task = new c4i(this, runnable, runAt);
        ScheduledFuture future = this.scheduledExecutor.schedule(new a4i(task), delay, unit);
        // The future is stored back on the task because it only exists once schedule returns.
        task.vIgvYr = future;
        this.tasks.put(future, task);
    }

    final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void zxlPpx(boolean active) {
        if (active) {
            this.executor.execute(() -> rescheduleAll());
        }
    }
}
