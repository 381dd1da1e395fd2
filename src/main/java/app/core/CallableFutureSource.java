/*
 * Supplies a pending result by submitting a `TaskCallable` built around this source to the
 * injected executor, and reports the fixed key 55.
 */
package app.core;

public final class CallableFutureSource implements FutureSource {
    private final TaskExecutor executor;

    CallableFutureSource(TaskExecutor taskExecutor) {
        this.executor = taskExecutor;
    }

    @Override
    public final PendingResult provide() {
        // The callable gets this source itself, so it runs with access to this instance when the
        // executor calls it.
        TaskCallable callable = new TaskCallable(this);
        return this.executor.submit(callable);
    }

    @Override
    public final int getKey() {
        return 55;
    }
}
