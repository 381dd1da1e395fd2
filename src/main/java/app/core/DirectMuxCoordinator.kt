/*
 * Merges one channel of encoded video and one of encoded audio into a single MPEG-4 file, writing
 * samples in timestamp order. Each channel must first send a FormatChanged event, and the muxer is
 * created and started only after both formats arrive. Progress goes to onProgress only when the
 * whole percent changes. On any failure the muxer is stopped if it was started, then released, and
 * errors other than cancellation, AudioException or CodecException are wrapped in MuxingException.
 */
package app.core

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

class DirectMuxCoordinator(
    private val output: File,
    private val durationUs: Long,
    private val onEncodingStarted: () -> Unit,
    private val onProgress: (TemplateExportProgress) -> Unit
) {
    suspend fun mux(
        videoEvents: ReceiveChannel<EncodedSample>,
        audioEvents: ReceiveChannel<EncodedSample>
    ) {
        // Suspends until video sends its format, then waits for audio, so audio's format is read
        // only after video's.
        val firstVideo = videoEvents.receive()
        val videoFormat = firstVideo.outputFormat("video")
        val firstAudio = audioEvents.receive()
        val audioFormat = firstAudio.outputFormat("audio")
        // Declared outside the try so the catch block can release a muxer that was created before
        // the failure.
        var muxer: MediaMuxer? = null
        var started = false
        try {
            val mediaMuxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4).also {
                muxer = it
            }
            val videoTrack = mediaMuxer.addTrack(videoFormat)
            val audioTrack = mediaMuxer.addTrack(audioFormat)
            mediaMuxer.start()
            started = true
            onEncodingStarted()

            // Reads the first sample of each stream up front; each branch below refills only the
            // stream it just wrote.
            var nextVideo: EncodedSample? = videoEvents.receive()
            var nextAudio: EncodedSample? = audioEvents.receive()
            var videoFinished = false
            var audioFinished = false
            var videoProgressUs = 0L
            var audioProgressUs = 0L
            var lastPercent = -1
            while (!videoFinished || !audioFinished) {
                // Interleave the two streams: write whichever pending sample comes first in time.
                val current = if (!videoFinished && (audioFinished || nextVideo!!.timeUs() <= nextAudio!!.timeUs())) {
                    nextVideo!!
                } else {
                    nextAudio!!
                }
                // The identity check tells which stream current came from. On equal times video
                // wins, so video at 40000 and audio at 40000 writes video first.
                if (current === nextVideo) {
                    videoFinished = current.writeTo(mediaMuxer, videoTrack)
                    // Uses the sample's end time clamped to the duration, so an end of 5200000
                    // with a duration of 5000000 counts as 5000000.
                    videoProgressUs = current.clampedTimeUs(durationUs)
                    if (!videoFinished) nextVideo = videoEvents.receive()
                } else {
                    audioFinished = current.writeTo(mediaMuxer, audioTrack)
                    audioProgressUs = current.clampedTimeUs(durationUs)
                    if (!audioFinished) nextAudio = audioEvents.receive()
                }
                val progress = ExportProgressFactory.create(videoProgressUs, audioProgressUs, durationUs)
                // lastPercent starts at -1, so the first computed progress is always reported.
                if (progress.progressPercent != lastPercent) {
                    lastPercent = progress.progressPercent
                    onProgress(progress)
                }
            }
            mediaMuxer.stop()
            runCatching { mediaMuxer.release() }
        } catch (t: Throwable) {
            // Stop and release are wrapped so their own errors cannot replace the original
            // throwable t.
            if (started) runCatching { muxer?.stop() }
            runCatching { muxer?.release() }
            throw when (t) {
                is CancellationException, is AudioException, is CodecException -> t
                else -> MuxingException(t)
            }
        }
    }

    /**
     * Returns true only for StreamEnd, which marks that stream finished. A FormatChanged seen
     * after the first event is an error.
     */
    private fun EncodedSample.writeTo(muxer: MediaMuxer, track: Int): Boolean = when (this) {
        is EncodedSample.FormatChanged -> throw IllegalStateException("Encoder format changed more than once")
        is EncodedSample.SampleOutput -> {
            val info = MediaCodec.BufferInfo().apply {
                set(0, bytes.size, presentationTimeUs, flags)
            }
            muxer.writeSampleData(track, buffer, info)
            false
        }
        is EncodedSample.StreamEnd -> {
            // End of stream is written as a zero-length sample flagged END_OF_STREAM at the
            // stream's end time.
            val info = MediaCodec.BufferInfo().apply {
                set(0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            }
            muxer.writeSampleData(track, emptyBuffer, info)
            true
        }
    }

    private fun EncodedSample.timeUs(): Long = when (this) {
        is EncodedSample.FormatChanged -> throw IllegalStateException("Unexpected format event")
        is EncodedSample.SampleOutput -> presentationTimeUs
        is EncodedSample.StreamEnd -> timeUs
    }

    /**
     * FormatChanged counts as 0, and every result is kept within 0 to durationUs.
     */
    private fun EncodedSample.clampedTimeUs(durationUs: Long): Long = when (this) {
        is EncodedSample.FormatChanged -> 0L
        is EncodedSample.SampleOutput -> endTimeUs
        is EncodedSample.StreamEnd -> timeUs
    }.coerceIn(0L, durationUs)

    private fun EncodedSample.outputFormat(name: String): MediaFormat =
        (this as? EncodedSample.FormatChanged)?.format
            ?: throw IllegalStateException("$name encoder did not publish its output format first")

    private companion object {
        // One shared zero-capacity buffer serves every end-of-stream write.
        val emptyBuffer: ByteBuffer = ByteBuffer.allocate(0)
    }
}
