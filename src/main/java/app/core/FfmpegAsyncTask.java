/*
 * Runs an FFprobe media-information query for the path given at construction on AsyncTask's
 * background thread, then passes the result to the callback on the UI thread when a callback was
 * supplied.
 */
package app.core;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.MediaInformation;

public class FfmpegAsyncTask extends AsyncTask<String, MediaInformation, MediaInformation> {
    private final String path;
    private final FfmpegCallback callback;

    public FfmpegAsyncTask(String path, FfmpegCallback callback) {
        this.path = path;
        this.callback = callback;
    }


    @Override
    protected void onPostExecute(MediaInformation mediaProbeResults) {
        if (callback != null) {
            callback.onResult(mediaProbeResults);
        }
    }

    @Override
    protected MediaInformation doInBackground(String... strings) {
        // The varargs passed to execute are ignored; the probed file always comes from the path
        // field.
        MediaInformation mediaProbeResults = com.arthenica.mobileffmpeg.FFprobe.getMediaInformation(path);
        return mediaProbeResults;
    }
}
