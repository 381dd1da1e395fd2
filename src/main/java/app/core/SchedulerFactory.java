package app.core;

public final class SchedulerFactory
        implements Provider4 {
    /**
     * Always returns the one shared instance.
     */
    public static SchedulerFactory getInstance() {
        return SingletonHolder3.INSTANCE;
    }

    // Uses two boolean flags to select one of three executors:
    // flag A → executor A, flag B → executor B, otherwise → fallback executor
    public static TaskExecutor selectExecutor() {
        TaskExecutor ex;
        // The primary flag wins when both are set. A flag value of null fails on unboxing with
        // NullPointerException.
        if ((Boolean) FlagRegistry.getInstance().getValue(ExecutorFlags.USE_PRIMARY)) {
            ex = ExecutorHolder.PRIMARY;
        } else if ((Boolean) FlagRegistry.getInstance().getValue(ExecutorFlags.USE_SECONDARY)) {
            ex = ExecutorHolder.SECONDARY;
        } else {
            ex = ExecutorHolder.FALLBACK;
        }
        Preconditions3.checkNotNull(ex);
        return ex;
    }

    @Override
    public final Object create() {
        // Flags are read again on every call, so the choice can change between calls.
        return selectExecutor();
    }
}
