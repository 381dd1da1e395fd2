/*
 * Provider that builds a new AsyncResult on every get call, pairing a task source and an executor
 * drawn from two injected providers.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Фабрика для создания {@link AsyncResult}
 */
public final class ExecutorFactory2 implements Provider4 {
  private final Provider7 taskProvider;
  private final Provider7 executorProvider;

  private ExecutorFactory2(Provider7 taskProvider, Provider7 executorProvider) {
    this.taskProvider = taskProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried again on each call and their results are cast, so a provider
    // returning another type fails here with ClassCastException.
    TaskSource task = (TaskSource) this.taskProvider.get();
    Executor executor = (Executor) this.executorProvider.get();
    return new AsyncResult(task, executor);
  }

  public static ExecutorFactory2 create(Provider7 taskProvider, Provider7 executorProvider) {
    return new ExecutorFactory2(taskProvider, executorProvider);
  }

}
