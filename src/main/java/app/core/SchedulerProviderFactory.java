/*
 * Provider that builds a new TaskScheduler2 on every get. It combines a task config from the first
 * provider, a scheduled executor from the second, and an integer read from ConfigStore for the
 * scheduler flag.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProviderFactory implements Provider4 {

    private final Provider7 configProvider;

    private final Provider7 executorProvider;

    private SchedulerProviderFactory(Provider7 configProvider, Provider7 executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static SchedulerProviderFactory create(Provider7 configProvider,
                                                  Provider7 executorProvider) {
        return new SchedulerProviderFactory(configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Each provider's result is cast, so a provider of another type fails here with
        // ClassCastException.
        TaskConfig config = ((TaskConfigProvider) configProvider).get();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        ConfigFlag flag = AdConfigFlags.schedulerFlag;
        // The stored value must be an Integer; it is widened to long for the scheduler.
        long value = ((Integer) ConfigStore.getInstance().getValue(flag)).intValue();
        return new TaskScheduler2(config, value, executor);
    }
}
