/*
 * Assembles an ExecutorWorker from five injected providers. On every get() of this factory, each
 * provider's get() is called afresh and its result is cast to the type the worker's constructor
 * takes.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorWorkerFactory implements Provider4 {
  private final Provider7 executorProvider;

  private final Provider7 taskProvider;

  private final Provider7 storeProvider;

  private final Provider7 listenerProvider;

  private final Provider7 settingsProvider;

  private ExecutorWorkerFactory(Provider7 executorProvider, Provider7 taskProvider,
      Provider7 storeProvider, Provider7 listenerProvider, Provider7 settingsProvider) {
    this.executorProvider = executorProvider;
    this.taskProvider = taskProvider;
    this.storeProvider = storeProvider;
    this.listenerProvider = listenerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in constructor-argument order. A provider that returns the wrong type
    // throws ClassCastException here, not when the factory is created.
    return new ExecutorWorker(
        (Executor) executorProvider.get(),
        (TaskComponent) taskProvider.get(),
        (StoreComponent) storeProvider.get(),
        (ListenerComponent) listenerProvider.get(),
        (Settings5) settingsProvider.get());
  }

  /**
   * This is the only way to build the factory; it stores the providers without calling them.
   */
  public static ExecutorWorkerFactory create(Provider7 executorProvider,
      Provider7 taskProvider, Provider7 storeProvider, Provider7 listenerProvider,
      Provider7 settingsProvider) {
    return new ExecutorWorkerFactory(executorProvider, taskProvider, storeProvider, listenerProvider, settingsProvider);
  }
}
