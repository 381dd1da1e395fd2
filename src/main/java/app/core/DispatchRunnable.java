/*
 * Runnable that hands a stored TaskResult to an Entry2's handleResult when run; a null entry fails
 * at construction with NullPointerException.
 */
package app.core;

import java.util.Objects;

final class DispatchRunnable implements Runnable {
    final TaskResult result;
    final Entry2 entry;

    DispatchRunnable(Entry2 entry2, TaskResult taskResult) {
        this.result = taskResult;
        Objects.requireNonNull(entry2);
        this.entry = entry2;
    }

    @Override
    public final void run() {
        this.entry.handleResult(this.result);
    }
}
