/*
 * Executor that runs each task at once on the calling thread, so any exception reaches the caller;
 * INSTANCE is the single instance.
 */
package app.core;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

final class DirectExecutor implements Executor {
    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
