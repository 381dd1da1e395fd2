/*
 * Builds a new TaskScheduler2 on each get call from a config, a scheduled executor and a delay
 * read from ConfigStore.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements Provider4 {
    private final Provider7 configProvider;
    private final Provider7 executorProvider;

    private SchedulerFactory2(Provider7 config, Provider7 executor) {
        this.configProvider = config;
        this.executorProvider = executor;
    }

    public static SchedulerFactory2 create(Provider7 config, Provider7 executor) {
        return new SchedulerFactory2(config, executor);
    }

    @Override
    public final Object get() {
        Config3 config = (Config3) this.configProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        ConfigKey key = AdConfigFlags.schedulerDelay;
        Object value = ConfigStore.getInstance().get(key);

        // The value stored under AdConfigFlags.schedulerDelay must be an Integer; it is widened to
        // long, and a null or other type throws.
        long delay = ((Integer) value).intValue();
        return new TaskScheduler2(config, delay, executor);
    }
}
