/*
 * Adapts an Entry2 task to Runnable, forwarding every run call to the task's runTask.
 */
package app.core;

import java.util.Objects;

final class DelegatingRunnable2 implements Runnable {
  final Entry2 target;

  DelegatingRunnable2(Entry2 task) {
    Objects.requireNonNull(task);
    target = task;
  }

  @Override public final void run() {
    target.runTask();
  }
}
