/*
 * A background task that runs a named action with string arguments through an ActionHandler. It
 * registers itself with TaskRegistry when constructed and posts its unregistration to the main
 * thread once execute finishes.
 */
package app.core;

public final class ScheduledAction2 extends BackgroundTask {
    final TaskTarget target;
    final ActionHandler handler;
    private final String name;
    private final String[] args;

    ScheduledAction2(TaskTarget target, ActionHandler handler, String str, String[] strArr) {
        super();
        this.target = target;
        this.handler = handler;
        this.name = str;
        this.args = strArr;
        TaskRegistry.getInstance().register(this);
    }

    @Override
    public final FutureResult createDeferred() {
        // The async path needs both the config flag turned on and a handler that implements
        // AsyncActionHandler; otherwise the base class's deferred result is used.
        if (((Boolean) ConfigStore.getInstance().getValue(ConfigFlags.ASYNC_HANDLER_ENABLED)).booleanValue() && (this.handler instanceof AsyncActionHandler)) {
            return BackgroundExecutors.DEFAULT.submit(() -> {
                return this.handler.handleAsync(this.name, this.args, this);
            });
        }
        return super.createDeferred();
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void execute() {
        try {
            this.handler.handle(this.name, this.args);
        } finally {
            // Placed in finally so the unregistration is posted even when handle throws.
            MainThread.HANDLER.post(new UnregisterRunnable(this));
        }
    }
}
