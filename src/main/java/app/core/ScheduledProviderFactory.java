/*
 * Supplies a TaskScheduler2 whose configuration depends on a tag list. When the list contains "24"
 * the injected config is used, and otherwise the default connection config is used. Each get call
 * reads the providers again and builds a new scheduler. The delay comes from the SCHEDULE_DELAY
 * flag in the config store, and the executor comes from the executor provider.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides a {@link TaskScheduler2} on the supplied executor, built from the provided configuration
 * when the tag list contains {@code "24"} and from the default configuration otherwise.
 */
public final class ScheduledProviderFactory implements Provider4 {
  private final Provider7 executorProvider;
  private final Provider7 tagsProvider;
  private final Provider7 configProvider;

  private ScheduledProviderFactory(
      Provider7 baseTasksProvider,
      Provider7 configProvider,
      Provider7 tagsProvider,
      Provider7 executorProvider) {
    this.configProvider = configProvider;
    this.tagsProvider = tagsProvider;
    this.executorProvider = executorProvider;
  }

  public static ScheduledProviderFactory create(
      Provider7 baseTasksProvider,
      Provider7 configProvider,
      Provider7 tagsProvider,
      Provider7 executorProvider) {
    return new ScheduledProviderFactory(
        baseTasksProvider, configProvider, tagsProvider, executorProvider);
  }

  @Override
  public final Object get() {
    Config3 config;
    ConnectionConfig defaultConfig;
    TaskScheduler2 taskScheduler;
    // Both configs are fetched before the branch, so the default and the config provider are
    // queried on every get, whatever the tags hold.
    defaultConfig = DefaultConfigProvider.getDefault();
    config = (Config3) configProvider.get();
    // The tags provider must return a non-null List, and the config provider must return a
    // Config3, or get fails at the contains check or the cast.
    List configTags = (List) tagsProvider.get();
    ScheduledExecutorService scheduledExecutorService =
        (ScheduledExecutorService) executorProvider.get();

    if (configTags.contains("24")) {
      taskScheduler =
          new TaskScheduler2(
              config,
              (long)
                  ((Integer) ConfigStore.getInstance().getValue(AdConfigFlags.SCHEDULE_DELAY))
                      .intValue(),
              scheduledExecutorService);
    } else {
      taskScheduler =
          new TaskScheduler2(
              defaultConfig,
              (long)
                  ((Integer) ConfigStore.getInstance().getValue(AdConfigFlags.SCHEDULE_DELAY))
                      .intValue(),
              scheduledExecutorService);
    }
    return taskScheduler;
  }
}
