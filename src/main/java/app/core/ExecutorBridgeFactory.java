/*
 * Provider that builds a new AsyncResult on each get() call. It pairs a TaskScheduler and an
 * Executor, both taken from the two stored providers at call time.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorBridgeFactory implements Provider4 {
  private final Provider7 scheduler;
  
  private final Provider7 executor;
  
  private ExecutorBridgeFactory(Provider7 scheduler, Provider7 executor) {
    this.scheduler = scheduler;
    this.executor = executor;
  }
  
  public static ExecutorBridgeFactory create(Provider7 scheduler, Provider7 executor) {
    return new ExecutorBridgeFactory(scheduler, executor);
  }
  
  @Override
  public final Object get() {
    TaskScheduler taskScheduler = (TaskScheduler)this.scheduler.get();
    Executor executor = (Executor)this.executor.get();
    // The scheduler is resolved before the executor, and neither is cached between calls.
    return new AsyncResult(taskScheduler, executor);
  }
}
