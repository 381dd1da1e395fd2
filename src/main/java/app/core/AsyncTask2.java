package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one task at a time off the main thread and reports its result on the main thread. Each
 * instance has its own worker thread; shutdown stops it.
 */
public final class AsyncTask2 {
    /** Result of a task, delivered on the main thread. */
    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Exception e);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AsyncTask2");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> void execute(Callable<T> task, Callback<T> callback) {
        executor.execute(() -> {
            try {
                T result = task.call();
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(result));
                }
            } catch (Exception e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }

    /** Same as execute. */
    public <T> void submit(Callable<T> task, Callback<T> callback) {
        execute(task, callback);
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
