/*
 * Runs all scheduled work on one executor held in an AtomicReference. Shutdown swaps in a sentinel
 * executor that is already shut down, and start installs a fresh executor only when it finds that
 * sentinel. Direct, periodic and worker scheduling all submit to an executor taken from that
 * reference. A RejectedExecutionException, as after shutdown, goes to SchedulerHooks.onError and
 * the caller gets NoOpDisposable.INSTANCE. Workers keep the executor they were created with and
 * track their tasks in a composite disposable.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler which uses a single thread for all the work.
 */
public final class SingleScheduler extends Scheduler2 {

    private static final String THREAD_NAME = "RxSingleScheduler";

    private static final String PRIORITY_PROPERTY = "rx3.single-priority";

    final ThreadFactory threadFactory;

    final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<ScheduledExecutorService>();

    /**
     * Sentinel compared by identity: it has no core threads and is shut down in the static block,
     * so any task submitted to it is rejected.
     */
    static final ScheduledExecutorService SHUTDOWN_EXECUTOR;

    static final NamedThreadFactory SINGLE_THREAD_FACTORY;
    static {
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
        // Priority comes from the system property, defaults to Thread.NORM_PRIORITY and is clamped
        // to 1..10; for example 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger(PRIORITY_PROPERTY, Thread.NORM_PRIORITY)));
        SINGLE_THREAD_FACTORY = new NamedThreadFactory(THREAD_NAME, priority, true);
    }


    public SingleScheduler() {
        this(SINGLE_THREAD_FACTORY);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        // The executor exists from construction, so start has work to do only after shutdown.
        this.executor.lazySet(createExecutor(threadFactory));
    }

    static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return ExecutorFactory.newScheduledExecutor(threadFactory);
    }

    @Override
    public void start() {
        ScheduledExecutorService o = null;
        // At most one executor is created per call and reused across compareAndSet retries; if
        // another thread replaced the sentinel first, the spare is shut down before leaving.
        for (;;) {
            ScheduledExecutorService executor = this.executor.get();
            if (executor != SHUTDOWN_EXECUTOR) {
                if (o != null) {
                    o.shutdown();
                }
                break;
            }
            if (o == null) {
                o = createExecutor(threadFactory);
            }
            if (this.executor.compareAndSet(executor, o)) {
                break;
            }
        }
    }

    @Override
    public void shutdown() {
        // getAndSet lets only the caller that removes a real executor call shutdownNow; repeated
        // shutdowns find the sentinel and do nothing.
        ScheduledExecutorService executor = this.executor.getAndSet(SHUTDOWN_EXECUTOR);
        if (executor != SHUTDOWN_EXECUTOR) {
            executor.shutdownNow();
        }
    }

    @NeverNull
    @Override
    public Disposable2 scheduleDirect(@NeverNull Runnable task, long delay, TimeUnit unit) {
        DirectTask run = new DirectTask(SchedulerHooks.onSchedule(task), true);
        try {
            Future<?> f;
            if (delay <= 0L) {
                f = executor.get().submit(run);
            } else {
                f = executor.get().schedule(run, delay, unit);
            }
            // The future is attached only once submission succeeds; a rejected task is dropped and
            // never returned.
            run.setFuture(f);
            return run;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return NoOpDisposable.INSTANCE;
        }
    }

    @NeverNull
    @Override
    public Disposable2 schedulePeriodicallyDirect(@NeverNull Runnable run,
            long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = SchedulerHooks.onSchedule(run);

        // scheduleAtFixedRate throws IllegalArgumentException for a period of zero or less, so
        // that case gives InstantRepeatTask the executor directly.
        if (period <= 0L) {
            // Read once, so the wrapper and the submission use the same executor even if start or
            // shutdown swaps it meanwhile.
            ScheduledExecutorService exec = executor.get();
            InstantRepeatTask periodicWrapper = new InstantRepeatTask(decoratedRun, exec);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = exec.submit(periodicWrapper);
                } else {
                    f = exec.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.setFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                SchedulerHooks.onError(ex);
                return NoOpDisposable.INSTANCE;
            }
        }

        PeriodicTask periodicTask = new PeriodicTask(decoratedRun, true);
        try {
            Future<?> f = executor.get().scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
            return periodicTask;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return NoOpDisposable.INSTANCE;
        }
    }

    @NeverNull
    @Override
    public Scheduler2.Worker2 createWorker() {
        // The worker binds to the executor current now; after shutdown its submissions are
        // rejected even if start later installs a new executor.
        return new SingleWorker(executor.get());
    }

    static final class SingleWorker extends Scheduler2.Worker2 {

        final ScheduledExecutorService executor;
        final CompositeDisposable2 tasks;

        volatile boolean disposed;

        SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable2();
        }

        @Override
        public void dispose() {
            // Once disposed is set, schedule2 returns the no-op disposable without submitting, and
            // tasks.dispose disposes every task still tracked.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @NeverNull
        @Override
        public Disposable2 schedule2(@NeverNull Runnable action, long delayTime, @NeverNull TimeUnit unit) {
            if (disposed) {
                return NoOpDisposable.INSTANCE;
            }

            action = SchedulerHooks.onSchedule(action);

            ScheduledTask2 run = new ScheduledTask2(action, tasks);
            // The task joins the composite before submission, so disposing the worker reaches it
            // even if it has not started.
            tasks.add(run);

            try {
                Future<?> f;
                if (delayTime <= 0) {
                    f = executor.submit((Callable<Object>)run);
                } else {
                    f = executor.schedule((Callable<Object>)run, delayTime, unit);
                }
                run.setFuture(f);
                return run;
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so every later schedule2 call returns the
                // no-op disposable at once.
                dispose();
                SchedulerHooks.onError(ex);
                return NoOpDisposable.INSTANCE;
            }
        }


        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
