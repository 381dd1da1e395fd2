/*
 * Returns the shared TaskExecutor held in ExecutorHolder, passing it through
 * ProviderChecks.checkNotNull first.
 */
package app.core;

public final class DefaultProvider implements ValueProvider {
    public static DefaultProvider instance() {
        return DefaultProviderHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = ExecutorHolder.executor;
        ProviderChecks.checkNotNull(executor);
        return executor;
    }
}
