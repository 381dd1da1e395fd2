/*
 * Builds a pending result by wrapping this source in a new callable and submitting it to the
 * runner. The module argument is not kept, and each fetch call submits a new callable.
 */
package app.core;

import java.util.List;

public final class AsyncTaskSource implements Provider6 {
   final CallableRunner2 runner;
   final List items;

   public AsyncTaskSource(TaskModule module, CallableRunner2 runner, List list) {
      this.runner = runner;
      this.items = list;
   }

   @Override
   public final PendingResult fetch() {
      SourceCallable callable = new SourceCallable(this);
      return this.runner.submit(callable);
   }

   @Override
   public final int getType() {
      return 48;
   }
}
