package app.core;

import com.arthenica.mobileffmpeg.MediaInformation;

/**
 * Receives the probe result of an FfmpegAsyncTask on the main thread; null when the media could
 * not be read.
 */
public interface FfmpegCallback {
    void onResult(MediaInformation result);
}
