/*
 * Static helpers that forward each scheduling request unchanged to the matching numbered-suffix
 * method of the given ScheduledExecutor and return its ScheduledFuture. This lets callers use
 * plain method names. No argument is checked or converted here, so the executor alone decides how
 * delays, periods and units are handled.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorExtensionsKt {
   public static ScheduledFuture scheduleCallable(ScheduledExecutor executor, Callable callable, long delay, TimeUnit unit) {
      return executor.schedule_3(callable, delay, unit);
   }

   public static ScheduledFuture scheduleWithFixedDelay(ScheduledExecutor executor, Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return executor.scheduleWithFixedDelay_2(command, initialDelay, delay, unit);
   }

   public static ScheduledFuture scheduleRunnable(ScheduledExecutor executor, Runnable command, long delay, TimeUnit unit) {
      return executor.schedule_2(command, delay, unit);
   }

   public static ScheduledFuture scheduleAtFixedRate(ScheduledExecutor executor, Runnable command, long initialDelay, long period, TimeUnit unit) {
      return executor.scheduleAtFixedRate_2(command, initialDelay, period, unit);
   }
}
