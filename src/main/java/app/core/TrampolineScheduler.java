/*
 * Scheduling stays on the calling thread. Workers keep tasks in a priority queue ordered by due
 * time and then sequence number. The enqueue call that finds the worker idle drains the queue in a
 * loop. Calls made from inside a running task only add to the queue, so nested work runs after the
 * current task returns rather than inside it. Delayed worker tasks block the draining thread until
 * they are due.
 */
package app.core;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;

/**
 * Executes work immediately on the current thread.
 *
 * <p>For delayed work, the thread first sleeps for the requested amount.
 */
public final class TrampolineScheduler extends Scheduler {
    /**
     * Shared instance returned by getInstance; the scheduler holds no state of its own, and each
     * worker keeps its own queue.
     */
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    TrampolineScheduler() {}

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        return new EventLoopWorker();
    }

    @Override
    @NonNull
    public Disposable scheduleDirect(
            @NonNull Runnable run) {
        // RxJavaPlugins.onSchedule lets an installed hook wrap or replace the task. The task runs
        // before this method returns, so the returned disposable can no longer stop it.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @NonNull
    public Disposable scheduleDirect(
            @NonNull Runnable run,
            long delay,
            TimeUnit unit) {

        try {
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    static final class EventLoopWorker extends Scheduler.Worker
            implements Disposable {
        final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * Counts enqueue calls the drain loop has not yet accounted for; only the call that moves
         * it from 0 to 1 drains the queue.
         */
        private final AtomicInteger wip;

        /**
         * Numbers each queued task in increasing order so that tasks with equal execTime run in
         * the order they were added.
         */
        final AtomicInteger sequence;

        volatile boolean disposed;

        EventLoopWorker() {
            this.queue = new PriorityBlockingQueue<>();
            this.wip = new AtomicInteger();
            this.sequence = new AtomicInteger();
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable action) {
            // Because the current time is used, an immediate task queued during a drain runs ahead
            // of any delayed task due later.
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @NonNull
        @Override
        public Disposable schedule(
                @NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
            long time = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);
            return enqueue(new SleepingRunnable(action, EventLoopWorker.this, time), time);
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable =
                    new TimedRunnable(run, execTime, sequence.incrementAndGet());
            queue.add(timedRunnable);

            // Suppose task A, run by the draining call, schedules task B. B's enqueue raises wip
            // from 1 to 2 and returns a DisposeTask disposable. The loop then runs B and finds the
            // queue empty, so subtracting 1 leaves 1. It loops once more, finds the queue empty
            // again, and subtracting 1 reaches 0, so it returns.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    if (disposed) {
                        // Once the worker is disposed, the tasks still queued are dropped without
                        // running.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    timedRunnable = queue.poll();
                    if (timedRunnable == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                        continue;
                    }

                    // The flag set by DisposeTask stops a task that was already taken from the
                    // queue.
                    if (!timedRunnable.disposed) {
                        timedRunnable.run.run();
                    }
                }
            } else {
                // Only nested calls reach this branch; the returned disposable can cancel the task
                // before the drain loop reaches it.
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
        }

        @Override
        public void dispose() {
            // Takes effect at the drain loop's next check, and in SleepingRunnable before and
            // after its sleep; a task already running is not stopped.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(
                    TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final int count;
        volatile boolean disposed;
        final long execTime;
        final Runnable run;

        TimedRunnable(
                Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            int timeCompare = Long.compare(this.execTime, that.execTime);

            if (timeCompare == 0) {
                return Integer.compare(this.count, that.count);
            }

            return timeCompare;
        }
    }

    static final class SleepingRunnable implements Runnable {

        private final Runnable delegate;

        private final EventLoopWorker worker;

        private final long execTime;

        SleepingRunnable(Runnable run, EventLoopWorker worker, long execTime) {
            this.delegate = run;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // A disposed worker skips the task without sleeping.
            if (worker.disposed) {
                return;
            }

            long now = worker.now(TimeUnit.MILLISECONDS);
            // Sleeps only for the remaining time; if the due time has already passed, the task
            // runs at once.
            if (execTime > now) {
                try {
                    Thread.sleep(execTime - now);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }

            // Checked again because the worker may have been disposed while this thread was
            // asleep.
            if (worker.disposed) {
                return;
            }

            delegate.run();
        }
    }
}
