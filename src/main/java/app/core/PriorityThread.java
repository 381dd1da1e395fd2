/*
 * A thread that, when run, first sets its own OS scheduling priority from the factory's
 * getPriority value, then runs the stored task.
 */
package app.core;

import java.util.Objects;

final class PriorityThread extends Thread {
   final Runnable task;
   final WebViewStartupThreadFactory priority;

   PriorityThread(WebViewStartupThreadFactory factory, Runnable runnable, String name, Runnable task) {
      super(runnable, name);
      this.task = task;
      Objects.requireNonNull(factory);
      this.priority = factory;
   }

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(this.priority.getPriority());
      this.task.run();
   }
}
