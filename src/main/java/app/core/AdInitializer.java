/*
 * Runs a startup step on the supplied executor rather than on the caller's thread. The queued task
 * asks the loader for a new context factory and gives it the stored context. It then builds the
 * factory and starts the initializer that the built object returns. Each call to initialize()
 * queues a new task.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdInitializer {
    private final AdSessionSource loader;
    private final Context context;
    private final Executor executor;

    AdInitializer(AdSessionSource loader, Context context, Executor executor) {
        this.loader = loader;
        this.context = context;
        this.executor = executor;
    }

    public final void initialize() {
        Runnable initTask = () -> {
            ContextFactory contextFactory = loader.newContextFactory();
            contextFactory.withContext(context);
            contextFactory.build().getInitializer().start();
        };
        executor.execute(initTask);
    }
}
