package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import app.core.ProgressCallback;

/**
 * <p>Task that executes an FFmpeg command and reports its return code with the default
 * execution id.
 */
public class FFmpegCommandTask extends AsyncTask<Void, Integer, Integer> {
    private final String[] arguments;
    private final ProgressCallback callback;

    /**
     * <p>Constructor that creates a new FFmpeg task.
     *
     * @param command                string command to execute
     * @param callback callback that should be notified after FFmpeg execution completes
     */
    public FFmpegCommandTask(final String command, final ProgressCallback callback) {
        // Splitting happens here, on the thread that creates the task, not in the background.
        this.arguments = FFmpegCommands.splitArguments(command);
        this.callback = callback;
    }

    /**
     * <p>Constructor that creates a new FFmpeg task.
     *
     * @param arguments              FFmpeg command options/arguments as string array
     * @param callback callback that should be notified after FFmpeg execution completes
     */
    public FFmpegCommandTask(final String[] arguments, final ProgressCallback callback) {
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... nothing) {
        // Runs on a worker thread. The return code goes to onPostExecute on the main thread.
        return FFmpeg.execute(arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (this.callback != null) {
            // Always reports DEFAULT_ID, so callers that share one callback cannot tell these
            // tasks apart. It is not called when the task was cancelled.
            this.callback.onUpdate(FFmpegCommands.DEFAULT_ID, returnCode);
        }
    }
}
