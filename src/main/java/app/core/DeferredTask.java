/*
 * Wraps a callable as a future: the constructor builds a CallableTaskHandle bound to this object
 * and the executor, then calls start(). The handle stays held until it is cleared or state 1
 * arrives; runPending runs it and cancellation cancels it.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class DeferredTask extends BaseFuture {
    private TaskHandle pendingTask;

    DeferredTask(TaskScope taskScope, boolean interruptible, Executor executor, Callable callable) {
        super(taskScope, interruptible, false);
        pendingTask = new CallableTaskHandle(this, callable, executor);
        start();
    }

    final void clearTask(TaskHandle taskHandle) {
        pendingTask = null;
    }

    @Override
    final void onDataChanged(int index, Object value) {
    }

    @Override
    protected final void onCancelled() {
        RunnableTask pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.cancel();
        }
    }

    @Override
    final void runPending() {
        TaskHandle pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    @Override
    final void onStateChanged(int state) {
        super.onStateChanged(state);
        // State 1 drops the handle, so later runPending and onCancelled calls find null and do
        // nothing.
        if (state == 1) {
            pendingTask = null;
        }
    }
}
