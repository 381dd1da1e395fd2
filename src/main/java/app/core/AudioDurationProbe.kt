/*
 * Finds the duration of a local audio file in microseconds on a background dispatcher, or returns
 * null when it cannot. It first reads the duration of the first audio track through
 * MediaExtractor. Only if that yields nothing does it fall back to the container duration from
 * MediaMetadataRetriever, which reports milliseconds that are scaled by 1000.
 */
package app.core

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioDurationProbe(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun probeDurationUs(file: File): Long? = withContext(ioDispatcher) {
        if (!file.isFile) return@withContext null
        // The elvis reaches the retriever only when the extractor returns null, which covers a
        // thrown error, no audio track, a missing duration key and a non-positive value.
        extractDurationUs(file) ?: retrieveDurationUs(file)
    }

    private fun extractDurationUs(file: File): Long? {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(file.absolutePath)
            (0 until extractor.trackCount).map(extractor::getTrackFormat)
                .firstOrNull { format ->
                    format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                }
                ?.takeIf { format -> format.containsKey(MediaFormat.KEY_DURATION) }
                ?.getLong(MediaFormat.KEY_DURATION)
                ?.takeIf { durationUs -> durationUs > 0L }
        } catch (_: Exception) {
            null
        } finally {
            // Release sits in finally, so the native extractor is freed whether the data source
            // opened or threw.
            extractor.release()
        }
    }

    private fun retrieveDurationUs(file: File): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            // A value of "2500" becomes 2500000 µs; non-numeric text or a zero value yields null
            // instead.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?.takeIf { durationMs -> durationMs > 0L }
                // milliseconds to microseconds
                ?.times(1000L)
        } catch (_: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
