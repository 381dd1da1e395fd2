/*
 * Adapts either a Runnable with a result value or a Callable into a RunnableFuture by holding a
 * wrapper task that keeps a back-reference to this future. Calling run executes the wrapper once
 * and then drops it. finishTask also drops it, but first asks it to interrupt its work if the
 * future was interrupted.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

final class FutureTaskAdapter extends AbstractFutureTask implements RunnableFuture {
    /**
     * Volatile so that run, finishTask and describeTask on different threads see the cleared null,
     * which means the work has run or been finished.
     */
    private volatile RunnableTask task;

    FutureTaskAdapter(TaskSource taskSource) {
        this.task = new FutureWrapper(this, taskSource);
    }

    static FutureTaskAdapter create(Runnable runnable, Object obj) {
        return new FutureTaskAdapter(Executors.callable(runnable, obj));
    }

    @Override // app.core.AbstractFutureTask
    protected final String describeTask() {
        RunnableTask runnableTask = this.task;
        if (runnableTask == null) {
            return super.describeTask();
        }
        String runnableTask2 = runnableTask.toString();
        return "task=[" + runnableTask2 + "]";
    }

    @Override // app.core.AbstractFutureTask
    protected final void finishTask() {
        RunnableTask runnableTask;
        if (wasInterrupted() && (runnableTask = this.task) != null) {
            runnableTask.interruptTask();
        }
        this.task = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RunnableTask runnableTask = this.task;
        if (runnableTask != null) {
            runnableTask.run();
        }
        this.task = null;
    }

    FutureTaskAdapter(Callable callable) {
        this.task = new CallableRunner(this, callable);
    }
}
