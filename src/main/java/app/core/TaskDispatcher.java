package app.core;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;

/**
 * Dispatches tasks to an {@link Executor}.
 */
public final class TaskDispatcher {
    private final Executor executor;

    TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    /**
     * Dispatches the given tasks to the {@link Executor} as a single runnable.
     *
     * @param logTag   first label handed to the runnable.
     * @param taskName second label handed to the runnable.
     * @param tasks    the tasks to dispatch.
     */
    @AnyThread
    public final void dispatch(@Nullable String logTag, @Nullable String taskName,
                               Dispatchable... tasks) {
        executor.execute(new DispatchRunnable(logTag, taskName, tasks));
    }

    /**
     * Returns the executor.
     */
    @AnyThread
    public final Executor getExecutor() {
        return executor;
    }
}
