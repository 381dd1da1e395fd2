/*
 * Runs one background load at a time on a dedicated executor and tracks the current task and any
 * fatal error. startLoading must be called on a thread that has a Looper. It clears the previous
 * fatal error, starts a new LoadTask with no delay and returns the start time. The current task is
 * stored only through the package-private setLoadTask, so isLoading, hasLoadTask and cancelLoading
 * reflect whatever that setter last stored. release cancels any task, queues the release callback
 * and then shuts the executor down.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class Loader
{
    public static final LoadAction actionDontRetry;
    public static final LoadAction actionDontRetryFatal;
    private final LoaderExecutor executor;
    @Nullable4
    private LoadTask loadTask;
    @Nullable4
    private IOException fatalError;

    // The thread name is fixed; the given name is not used.
    public Loader(final String s) {
        this.executor = LoaderExecutors.create(TimeUtil.threadName("ExoPlayer:Loader:ProgressiveMediaPeriod"), executorService -> ((ExecutorService) executorService).shutdown());
    }

    /**
     * The first LoadAction value is 1 when b is true and 0 otherwise, and n is passed through as
     * the second value. For example, (true, 5000) gives LoadAction(1, 5000, null).
     */
    public static LoadAction createRetryAction(final boolean b, final long n) {
        int n2;
        if (b) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        return new LoadAction(n2, n, null);
    }

    final LoadTask getLoadTask() {
        return this.loadTask;
    }

    /**
     * A stored fatal error is thrown before the task is consulted, so it takes precedence. With
     * neither an error nor a task, this returns normally.
     */
    public final void maybeThrowError(final int n) throws IOException {
        final IOException fatalError = this.fatalError;
        if (fatalError != null) {
            throw fatalError;
        }
        final LoadTask loadTask = this.loadTask;
        if (loadTask != null) {
            loadTask.maybeThrowError(n);
        }
    }

    public final boolean isLoading() {
        return this.loadTask != null;
    }

    public final void cancelLoading() {
        final LoadTask loadTask = this.loadTask;
        // Fails with NullPointerException when no task is stored, so callers need a load in
        // progress.
        Objects.requireNonNull(loadTask);
        loadTask.cancel(false);
    }

    final void setLoadTask(final LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    final void setFatalError(final IOException fatalError) {
        this.fatalError = fatalError;
    }

    public final boolean hasLoadTask() {
        return this.loadTask != null;
    }

    final LoaderExecutor getExecutor() {
        return this.executor;
    }

    public final long startLoading(final Loadable loadable, final LoadCallback loadCallback, final int n) {
        final Looper looper = Looper.myLooper();
        // Fails with NullPointerException when the calling thread has no Looper.
        Objects.requireNonNull(looper);
        this.fatalError = null;
        final long startTimeMs = SystemClock.elapsedRealtime();
        new LoadTask(this, looper, loadable, loadCallback, n, startTimeMs).start(0L);
        return startTimeMs;
    }

    public final void release(@Nullable4 final ReleaseCallback releaseCallback) {
        final LoadTask loadTask = this.loadTask;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // The release task is queued before shutdown is requested.
        this.executor.execute(new ReleaseTask(releaseCallback));
        this.executor.shutdown();
    }

    public final void clearFatalError() {
        this.fatalError = null;
    }

    static {
        actionDontRetry = new LoadAction(2, -9223372036854775807L, null);
        actionDontRetryFatal = new LoadAction(3, -9223372036854775807L, null);
    }
}
