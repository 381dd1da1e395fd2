/*
 * Runs one FFmpeg invocation on an AsyncTask worker thread under an execution id, then passes that
 * id and the return code to an optional callback on the main thread. Every constructor ends in the
 * (long, String[], callback) one. String commands are first split by
 * FFmpegCommands.splitArguments, which keeps quoted spaces. Tasks built without an id use
 * DEFAULT_ID, which is 0.
 */
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import app.core.ProgressCallback;

/**
 * <p>Task that executes an FFmpeg command under a given execution id and reports the id and the
 * return code to its callback.
 */
public class FFmpegExecuteTask extends AsyncTask<Void, Integer, Integer> {
    private final String[] arguments;
    private final ProgressCallback callback;
    private final Long taskId;

    public FFmpegExecuteTask(final String[] arguments, final ProgressCallback callback) {
        this(FFmpegCommands.DEFAULT_ID,
                arguments,
                callback);
    }

    public FFmpegExecuteTask(final String command, final ProgressCallback callback) {
        this(FFmpegCommands.splitArguments(command),
                callback);
    }

    public FFmpegExecuteTask(final long taskId, final String command, final ProgressCallback callback) {
        this(taskId,
                FFmpegCommands.splitArguments(command),
                callback);
    }

    public FFmpegExecuteTask(final long taskId, final String[] arguments, final ProgressCallback callback) {
        this.taskId = taskId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... nothing) {
        // The id passed here is the same one later reported to the callback, so callers can match
        // each result to its execution.
        return Config.ffmpegExecute(this.taskId, this.arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (this.callback != null) {
            this.callback.onUpdate(this.taskId, returnCode);
        }
    }
}
