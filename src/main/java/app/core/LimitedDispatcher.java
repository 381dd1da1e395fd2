/*
 * Runs tasks on a wrapped dispatcher while capping the number of active workers at parallelism.
 * dispatch and dispatchYield append each task to a shared queue and, if a worker slot is free,
 * take one under the lock and hand a Worker to the wrapped dispatcher. Each Worker drains the
 * queue in a loop, and gives its slot back only when it finds the queue empty while holding the
 * lock. The runningWorkers count is the state both sides share. Timed operations skip the limit
 * and go straight to delayDelegate.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.DeprecationLevel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.Deprecated;

@SourceDebugExtension("SMAP\nLimitedDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n+ 2 Synchronized.common.kt\nkotlinx/coroutines/internal/Synchronized_commonKt\n+ 3 Synchronized.kt\nkotlinx/coroutines/internal/SynchronizedKt\n*L\n1#1,135:1\n62#1,8:136\n62#1,8:144\n27#2:152\n27#2:154\n16#3:153\n16#3:155\n*S KotlinDebug\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n*L\n44#1:136,8\n51#1:144,8\n75#1:152\n88#1:154\n75#1:153\n88#1:155\n*E\n")
public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {

    /**
     * Reads and changes runningWorkers$volatile atomically; tryAcquireWorker and pollNextRunnable
     * make their changes while holding lock.
     */
    @NotNull private static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    private final Delay delayDelegate;
    @NotNull private final CoroutineDispatcher dispatcher;
    private final int parallelism;
    @Nullable private final String name;
    @NotNull private final LockFreeTaskQueue<Runnable> queue;
    /**
     * Guards two steps so they can't interleave: the check-then-increment when a slot is taken,
     * and the decrement-then-size-check when a worker retires.
     */
    @NotNull private final Object lock;
    /**
     * Number of workers holding a slot. It counts from a successful tryAcquireWorker until that
     * worker's poll finds the queue empty.
     */
    private volatile int runningWorkers$volatile;

    public LimitedDispatcher(@NotNull CoroutineDispatcher dispatcher, int parallelism, @Nullable String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
        // Timed operations go to the wrapped dispatcher when it supports them, else to the default delay
        this.delayDelegate = dispatcher instanceof Delay ? (Delay) dispatcher : DefaultExecutorKt.getDefaultDelay();
        this.queue = new LockFreeTaskQueue<Runnable>(false);
        this.lock = new Object();
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuation<? super Unit> continuation) {
        this.delayDelegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object delay(long time, @NotNull Continuation<? super Unit> continuation) {
        return this.delayDelegate.delay(time, continuation);
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable runnable, @NotNull CoroutineContext coroutineContext) {
        return this.delayDelegate.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    @NotNull
    public CoroutineDispatcher limitedParallelism(int n, @Nullable String name) {
        // checkParallelism validates n first. A limit at or above this one adds nothing, so
        // namedOrThis is applied to this dispatcher instead of building another limiter; for
        // example, parallelism 4 with n 6 takes this branch.
        LimitedDispatcherKt.checkParallelism(n);
        if (n >= this.parallelism) {
            return LimitedDispatcherKt.namedOrThis(this, name);
        }
        // A tighter limit is left to the superclass.
        return super.limitedParallelism(n, name);
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        final Worker worker;
        // The task is enqueued before the count is read. A retiring worker rechecks the queue size
        // after giving up its slot, so a task added here is not left without a worker.
        this.queue.addLast(runnable);
        // Unlocked fast path. A stale read does no harm because tryAcquireWorker checks again
        // under the lock.
        if (LimitedDispatcher.RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        // Running workers may already have drained the queue. In that case pollNextRunnable has
        // released the new slot and nothing is dispatched. Otherwise the worker starts with the
        // queue head, which may be an earlier task than runnable.
        final Runnable next = this.pollNextRunnable();
        if (next != null) {
            worker = new Worker(next);
            // From here the Worker owns the slot and releases it only when it finds the queue
            // empty.
            this.dispatcher.dispatch(this, worker);
        }
    }

    @Override
    @InternalCoroutinesApi
    public void dispatchYield(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        final Worker worker;
        // Same protocol as dispatch; only the final hand-off uses the wrapped dispatcher's
        // dispatchYield.
        this.queue.addLast(runnable);
        if (LimitedDispatcher.RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        final Runnable next = this.pollNextRunnable();
        if (next != null) {
            worker = new Worker(next);
            this.dispatcher.dispatchYield(this, worker);
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Without a name, parallelism 4 gives the wrapped dispatcher's string followed by
        // .limitedParallelism(4).
        String name = this.name;
        if (name == null) {
            return this.dispatcher + ".limitedParallelism(" + this.parallelism + ")";
        }
        return name;
    }

    /**
     * Takes a slot only while the count is below parallelism. The check and the increment share
     * the lock, so two callers can't both take the last slot. Returns whether a slot was taken.
     */
    private final boolean tryAcquireWorker() {
        Object object = this.lock;
        synchronized(object) {
            boolean acquired;
            if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
                acquired = false;
            } else {
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
                acquired = true;
            }
            return acquired;
        }
    }

    /**
     * Meant for a caller that holds a slot. It returns the next queued task while keeping the
     * slot, or returns null after releasing the slot.
     */
    private final Runnable pollNextRunnable() {
        while (true) {
            Runnable runnable = this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                // The size is checked after the decrement to close a race. A dispatch that saw the
                // count full before it dropped relies on this worker to run its task.
                if (this.queue.getSize() == 0) {
                    return null;
                }
                // A task arrived after the poll; take the worker slot back and retry
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    /**
     * Static accessors through which Worker reaches the queue poll and the wrapped dispatcher.
     */
    public static final Runnable pollTaskOf(LimitedDispatcher limitedDispatcher) {
        return limitedDispatcher.pollNextRunnable();
    }

    public static final CoroutineDispatcher getDispatcherOf(LimitedDispatcher limitedDispatcher) {
        return limitedDispatcher.dispatcher;
    }

    private static final AtomicIntegerFieldUpdater getRunningWorkersUpdater() {
        return RUNNING_WORKERS_UPDATER;
    }

    private final int getRunningWorkers() {
        return this.runningWorkers$volatile;
    }

    private final void setRunningWorkers(int n) {
        this.runningWorkers$volatile = n;
    }

    /**
     * Same enqueue, acquire and poll sequence as dispatch, with the hand-off of the new Worker
     * supplied as function1.
     */
    private final void dispatchWithLimit(Runnable runnable, Function1<? super Worker, Unit> function1) {
        this.queue.addLast(runnable);
        if (getRunningWorkersUpdater().get(this) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        Runnable next = this.pollNextRunnable();
        if (next == null) {
            return;
        }
        function1.invoke(new Worker(next));
    }

    /**
     * Holds one slot and runs queued tasks one after another; task is the one it runs next.
     */
    private final class Worker
    implements Runnable {
        @NotNull
        private Runnable task;

        public Worker(@NotNull Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public void run() {
            int n = 0;
            do {
                try {
                    this.task.run();
                }
                catch (Throwable throwable) {
                    // A failing task is reported and the loop goes on, so one exception neither
                    // loses the slot nor strands the rest of the queue.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                }
                Runnable runnable = LimitedDispatcher.pollTaskOf(LimitedDispatcher.this);
                if (runnable == null) {
                    // pollTaskOf returned null, so the slot has already been released.
                    return;
                }
                this.task = runnable;
            // After 16 tasks, hand the worker back to the underlying dispatcher when it asks for a dispatch
            } while (++n < 16 || !LimitedDispatcher.getDispatcherOf(LimitedDispatcher.this).isDispatchNeeded(LimitedDispatcher.this));
            // The worker re-dispatches itself, keeping its slot and its pending task, so other
            // work on the wrapped dispatcher gets a turn. With a steady queue, the check starts
            // after the 16th task of this run and then runs after every task.
            LimitedDispatcher.getDispatcherOf(LimitedDispatcher.this).dispatch(LimitedDispatcher.this, this);
        }
    }
}
