package app.core;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.io.File;

/** Media sources for the video players: a file, a uri, or a clip of a file. */
@UnstableApi
public final class MediaFactory {
    private MediaFactory() {
    }

    public static TrackSelectionParameters defaultTrackParameters() {
        return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    }

    public static MediaSource fromUri(Uri uri) {
        return new ProgressiveMediaSource.Factory(new FileDataSource.Factory()).createMediaSource(MediaItem.fromUri(uri));
    }

    public static MediaSource fromPath(String path) {
        return fromUri(Uri.fromFile(new File(path)));
    }

    /** The part of the file from startMs to endMs; exact cutting starts at that very frame. */
    public static MediaSource clipped(String path, long startMs, long endMs, boolean exactCutting) {
        return new ClippingMediaSource(fromPath(path), startMs * 1000L, endMs * 1000L,
                exactCutting, false, true);
    }
}
