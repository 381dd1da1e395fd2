package app.core;

import android.os.AsyncTask;

/**
 * Probes the media at path off the main thread and hands the result to the callback on the main
 * thread. Arguments passed to execute are ignored; only the constructor path is used.
 */
public class FfmpegAsyncTask extends AsyncTask<String, MediaProbeResult, MediaProbeResult> {
    private final String path;
    private final FfmpegCallback callback;

    public FfmpegAsyncTask(String path, FfmpegCallback callback) {
        this.path = path;
        this.callback = callback;
    }


    @Override
    protected void onPostExecute(MediaProbeResult mediaProbeResults) {
        // With a null callback the result is dropped.
        if (callback != null) {
            callback.onResult(mediaProbeResults);
        }
    }

    @Override
    protected MediaProbeResult doInBackground(String... strings) {
        MediaProbeResult mediaProbeResults = com.arthenica.mobileffmpeg.FYSASSMX.vIgvYr(path);
        return mediaProbeResults;
    }
}
