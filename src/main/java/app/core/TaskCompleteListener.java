/*
 * Passes the outcome of a finished Play services Task to a SettableTaskFuture. A cancelled task
 * cancels the future without interrupting it, success sets the task's result, and failure sets its
 * exception.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TaskCompleteListener implements OnCompleteListener {
   private final SettableTaskFuture target;

   TaskCompleteListener(SettableTaskFuture target) {
      this.target = target;
   }

   @Override
   public final void onComplete(Task task) {
      SettableTaskFuture future = this.target;
      if (task.isCanceled()) {
         future.cancel(false);
      } else if (task.isSuccessful()) {
         future.set(task.getResult());
      } else {
         Exception exception = task.getException();
         if (exception == null) {
            // A task that neither succeeded nor was cancelled but has no exception throws here,
            // and the future stays unset.
            throw new IllegalStateException();
         } else {
            future.setException(exception);
         }
      }
   }
}
