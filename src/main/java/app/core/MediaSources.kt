/*
 * Builds Media3 progressive media sources for local file paths or URIs, plus an adaptive
 * track-selection factory. Every source builder reads through the data-source factory from
 * createDataSourceFactory, and file paths are turned into file URIs first. The two builders that
 * pass their own extractors factory turn on constant-bitrate seeking, and createClipped can also
 * wrap its source so only a time window plays. Nothing here keeps state between calls.
 */
package app.core

import android.net.Uri
import androidx.annotation.Keep
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.extractor.DefaultExtractorsFactory
import app.core.ds1
import java.io.File

@Keep
object MediaSources {

    const val USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; rv:91.0) Gecko/20100101 Firefox/91.0"

    @JvmStatic
    fun createFromUri(mediaUri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(createDataSourceFactory())
            .createMediaSource(MediaItem.fromUri(mediaUri))
    }

    @JvmStatic
    fun createFromFile(path: String): MediaSource {
        return ProgressiveMediaSource.Factory(createDataSourceFactory())
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(path))))
    }

    @JvmStatic
    fun createClipped(path: String, startMs: Long, endMs: Long, clipEnabled: Boolean): MediaSource {
        val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
        // Constant-bitrate seeking lets the player seek in streams without a seek index by
        // assuming a fixed bitrate.
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        // The clip applies only when the range is non-empty and clipping is enabled. For example,
        // startMs 2000 and endMs 5000 become 2_000_000 and 5_000_000 µs, while an equal or
        // reversed range plays the whole file.
        return if (startMs < endMs && clipEnabled) {
            // Clipping positions are given in microseconds
            ClippingMediaSource(
                ProgressiveMediaSource.Factory(createDataSourceFactory(), extractorsFactory)
                    .createMediaSource(mediaItem),
                startMs * 1_000,
                endMs * 1_000
            )
        } else {
            ProgressiveMediaSource.Factory(createDataSourceFactory(), extractorsFactory)
                .createMediaSource(mediaItem)
        }
    }

    @JvmStatic
    fun createFromPath(path: String): MediaSource {
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        return ProgressiveMediaSource.Factory(createDataSourceFactory(), extractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(path))))
    }

    @JvmStatic
    fun createTrackSelectionFactory(): ExoTrackSelection.Factory {
        // Arguments in order: 1000 ms of buffer before switching up in quality, 25000 ms before
        // switching down, 25000 ms retained after discarding, and 0.7 of the estimated bandwidth
        // used.
        return AdaptiveTrackSelection.Factory(1000, 25_000, 25_000, 0.7f)
    }

    /**
     * The single place the source builders above get their DataSource.Factory.
     */
    private fun createDataSourceFactory(): DataSource.Factory {
        return ds1.FEIZHRYL()
    }

}
