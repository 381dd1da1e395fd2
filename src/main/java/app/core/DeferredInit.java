package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

// Runs the initialization task on the given executor and keeps its pending result.
public final class DeferredInit {
    private final PendingResult initFuture;

    public DeferredInit(Context context, Executor executor) {
        // The task is submitted from the constructor, so it can start on executor and receive this
        // instance before construction finishes.
        initFuture = FutureTasks.submit(
                new DeferredInitTask(this, context),
                executor
        );
    }

    public final PendingResult getInitFuture() {
        return initFuture;
    }
}
