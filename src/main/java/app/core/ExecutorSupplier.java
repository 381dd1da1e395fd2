/*
 * Supplies the executor stored in ExecutorRegistry.executor, passing it through
 * ProviderChecks.checkNotNull before returning it from both the static accessor and get().
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements InstanceProvider {
    public static Executor getExecutor() {
        Executor executor = ExecutorRegistry.executor;
        ProviderChecks.checkNotNull(executor);
        return executor;
    }

    @Override
    public final Object get() {
        return getExecutor();
    }
}
