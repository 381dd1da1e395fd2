/*
 * Provider that builds a new TaskScheduler2 on every get. It uses a signal source, a scheduled
 * executor and a delay read from the SCHEDULER_DELAY flag in the shared ConfigStore.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskSchedulerProviderFactory implements Provider4 {
   private final Provider7 sourceProvider;
   private final Provider7 executorProvider;

   private TaskSchedulerProviderFactory(Provider7 sourceProvider, Provider7 executorProvider) {
      this.sourceProvider = sourceProvider;
      this.executorProvider = executorProvider;
   }

   public static TaskSchedulerProviderFactory create(Provider7 sourceProvider, Provider7 executorProvider) {
      return new TaskSchedulerProviderFactory(sourceProvider, executorProvider);
   }

   @Override
   public final Object get() {
      // sourceProvider must be a SignalSourceFactory; its own get is called after the cast.
      SignalSource source = ((SignalSourceFactory)this.sourceProvider).get();
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      ConfigFlag delayFlag = AdConfigFlags.SCHEDULER_DELAY;
      // The flag holds an Integer, which is widened to long for the delay.
      long delay = ((Integer)ConfigStore.getInstance().get(delayFlag)).intValue();
      return new TaskScheduler2(source, delay, executor);
   }
}
