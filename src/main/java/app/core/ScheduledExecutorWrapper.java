/*
 * Adapts a ScheduledExecutorService to the qdj interface: each scheduling method wraps the command
 * or callable in a task object, hands it to the executor, and pairs the task with the executor's
 * future in an xdj. The four standard ScheduledExecutorService overloads delegate to the matching
 * suffixed methods, so both entry points produce the same kind of result. The superclass also
 * receives the executor.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ScheduledExecutorWrapper extends rdj implements qdj {
    final ScheduledExecutorService executor;

    ScheduledExecutorWrapper(ScheduledExecutorService executor) {
        super(executor);
        // Null check.
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final mdj qRbJrE_2(Runnable command, long delay, TimeUnit unit) {
        // One-shot runnables go through iej's factory with a null result, the same task type used
        // for callables below.
        iej task = iej.AoyjkM(command, null);
        return new xdj(task, this.executor.schedule(task, delay, unit));
    }

    @Override
    public final mdj iehEGE_2(Callable callable, long delay, TimeUnit unit) {
        iej task = new iej(callable);
        return new xdj(task, this.executor.schedule(task, delay, unit));
    }

    @Override
    public final mdj QnppAh_2(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Periodic commands use ydj instead of iej, for both fixed-rate and fixed-delay runs.
        ydj task = new ydj(command);
        return new xdj(task, this.executor.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final mdj qguKul_2(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        ydj task = new ydj(command);
        return new xdj(task, this.executor.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // Returns the mdj from the suffixed method, which is accepted here as a ScheduledFuture.
        return qRbJrE_2(command, delay, unit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return iehEGE_2(callable, delay, unit);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return QnppAh_2(command, initialDelay, period, unit);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return qguKul_2(command, initialDelay, delay, unit);
    }
}
