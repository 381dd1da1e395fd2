/*
 * Runs submitted commands one at a time, in submission order, on a delegate executor. execute
 * queues each command wrapped in a Task, and hands the next task to the delegate only when nothing
 * is active. After its command finishes, each Task polls the next one under the shared lock. As a
 * result, the delegate holds at most one task from this executor at a time.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import androidx.annotation.GuardedBy;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.annotation.VisibleForTesting;

public class SerialExecutorImpl implements SerialExecutor {
    private final Executor delegate;
    final Object lock;
    private final ArrayDeque<Task> tasks;
    @GuardedBy("mLock")
    private Runnable active;

    public SerialExecutorImpl(@NonNull Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public boolean hasPendingTasks() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }

    @GuardedBy("mLock")
    void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.delegate.execute(this.active);
        }
    }

    @Override
    public void execute(@NonNull Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, command));
            // A null active means the chain has stopped, so this submission must restart it;
            // otherwise the running Task picks the command up when it finishes.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    @NonNull
    @VisibleForTesting
    public Executor getExecutor() {
        return this.delegate;
    }

    static class Task implements Runnable {
        final SerialExecutorImpl owner;
        final Runnable runnable;

        Task(@NonNull SerialExecutorImpl serialExecutor, @NonNull Runnable runnable) {
            this.owner = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (this.owner.lock) {
                    this.owner.scheduleNext();
                }
            }
        }
    }
}
