/*
 * Scheduler that runs work on the calling thread instead of handing it to another thread. Direct
 * scheduling runs the task at once, and delayed direct scheduling sleeps the caller first. Workers
 * keep a priority queue ordered by due time and then arrival sequence. The call that starts a
 * drain in enqueue also runs tasks added meanwhile, while overlapping calls only add their task
 * and get back a handle that can cancel it.
 */
package app.core;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;

public final class ImmediateScheduler extends Scheduler2 {
    private static final ImmediateScheduler instance = new ImmediateScheduler();

    static final class SleepingRunnable implements Runnable {
        private final Runnable delegate;
        private final ImmediateWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable delegate, ImmediateWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Runs on the draining thread. If the due time is still ahead, it sleeps for the gap
            // and then checks disposal again, since the worker may have been disposed during the
            // sleep.
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                long execAt = this.execTime;
                if (execAt > now) {
                    try {
                        Thread.sleep(execAt - now);
                    } catch (InterruptedException e) {
                        // An interrupted sleep restores the interrupt flag, reports the exception,
                        // and skips the task.
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.delegate.run();
                }
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final int count;
        volatile boolean disposed;
        final long execTimeMillis;
        final Runnable run;

        TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTimeMillis = execTime.longValue();
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable other) {
            // Orders by due time, then by sequence number, so tasks due at the same time run in
            // submission order; for example, two tasks due at 100 with counts 3 and 4 run count 3
            // first.
            int compare = Long.compare(this.execTimeMillis, other.execTimeMillis);
            return compare == 0 ? Integer.compare(this.count, other.count) : compare;
        }
    }

    ImmediateScheduler() {
    }

    public static ImmediateScheduler getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public Disposable2 scheduleDelayed(@NonNull Runnable run, long delay, TimeUnit timeUnit) {
        try {
            // Blocks the calling thread for the whole delay before running the task; the returned
            // handle cannot cancel anything because the work is already done.
            timeUnit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @NonNull
    public Disposable2 scheduleDirect(@NonNull Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @NonNull
    public Scheduler2.Worker2 createWorker() {
        return new ImmediateWorker();
    }

    static final class ImmediateWorker extends Scheduler2.Worker2 implements Disposable2 {
        final AtomicInteger sequence = new AtomicInteger();
        volatile boolean disposed;
        final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        private final AtomicInteger wip = new AtomicInteger();

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override // java.lang.Runnable
            public void run() {
                this.timedRunnable.disposed = true;
                ImmediateWorker.this.queue.remove(this.timedRunnable);
            }
        }

        ImmediateWorker() {
        }

        @Override // app.core.Scheduler2.Worker2
        @NonNull
        public Disposable2 schedule(@NonNull Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        Disposable2 enqueue(Runnable run, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // The sequence counter gives each task a distinct tie-breaker for the priority queue.
            TimedRunnable timedRunnable = new TimedRunnable(run, Long.valueOf(execTime), this.sequence.incrementAndGet());
            this.queue.add(timedRunnable);
            // Only the call that moves wip up from 0 becomes the drainer. Any other call leaves
            // its task for that loop and gets a handle that marks the task disposed and removes
            // it.
            if (this.wip.getAndIncrement() != 0) {
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
            int i = 1;
            while (!this.disposed) {
                TimedRunnable poll = this.queue.poll();
                if (poll == null) {
                    // i counts signals not yet accounted for. If subtracting it leaves zero, no
                    // call added work since the last check, so the loop can exit without losing a
                    // task.
                    i = this.wip.addAndGet(-i);
                    if (i == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!poll.disposed) {
                    poll.run.run();
                }
            }
            // Once disposed, the drainer discards whatever is left.
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }

        @Override // app.core.Scheduler2.Worker2, app.core.Disposable2
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override // app.core.Scheduler2.Worker2
        @NonNull
        public Disposable2 scheduleDelayed(@NonNull Runnable run, long delay, @NonNull TimeUnit timeUnit) {
            // The due time is an absolute millisecond value; for example, now at 1000 with a 2
            // second delay gives 3000, and the SleepingRunnable waits out that gap when it is
            // dequeued.
            long now = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, now), now);
        }
    }
}
