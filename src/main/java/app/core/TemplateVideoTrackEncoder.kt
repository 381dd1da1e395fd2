/*
 * Encodes a template-driven H.264 (video/avc) track by rendering frames into a MediaCodec input
 * surface. encode starts the encoder, wires an EGL context and GL renderer to its surface, and
 * creates a template player. For each scheduled frame it seeks the player to the frame's time,
 * draws the frame, and drains ready output through Drain, which emits format, sample and end
 * events. After signalling end of input it waits for the encoder's end of stream and checks the
 * output. It then releases everything and rethrows any failure it captured.
 */
package app.core

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.SystemClock
import android.view.Surface
import com.soltara.wtemplate.runtime.TemplatePlayer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class TemplateVideoTrackEncoder(
    context: Context,
    private val request: TemplateExportRequest,
    private val schedule: TrackInfo2,
    private val overlay: TemplateSpec2?,
    private val prepareTimeoutMs: Long,
) {
    private val appContext = context.applicationContext

    suspend fun encode(
        callback: () -> Unit,
        emit: suspend (ExportEvent2) -> Unit,
    ) {
        var codec: MediaCodec? = null
        var input: Surface? = null
        var egl: EglCore? = null
        var renderer: GlRenderer? = null
        var player: TemplatePlayer? = null
        // These flags record how far setup got, so cleanup only undoes steps that ran.
        // releaseGlResources runs only once the player exists and was resized, and stop runs only
        // after start succeeded.
        var playing = false
        var started = false
        var failure: Throwable? = null
        try {
            var codecName: String? = null
            // Only errors from creating, configuring or starting the codec become
            // CodecUnavailableException. It carries the codec name if one was obtained before the
            // failure, and cancellation is rethrown unchanged.
            try {
                val encoder = MediaCodec.createEncoderByType(MIME_TYPE)
                codec = encoder
                codecName = encoder.name
                encoder.configure(buildFormat(request), null, null, CONFIGURE_ENCODE)
                input = encoder.createInputSurface()
                encoder.start()
                started = true
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                throw CodecUnavailableException(TemplateExportCapabilityIssue(CodecType.VIDEO_ENCODER, MIME_TYPE, error, codecName))
            }
            egl = EglCore()
            renderer = GlRenderer(egl, input).also { it.initialize() }
            player = TemplatePlayer(appContext, request.snapshotValue(), overlay).also {
                val size = request.buildExportJob()
                it.resize(size.width, size.height)
                playing = true
            }
            val drain = Drain(codec, schedule, emit)
            // Each frame runs callback, waits until the player can show the frame time, draws into
            // the encoder surface, then drains output without blocking so the encoder's buffers
            // don't fill up.
            repeat(schedule.frameCount()) { frame ->
                callback()
                val timeUs = schedule.frameTimeUs(frame, request.snapshotValue().sampleDurationUs)
                awaitTemplateFrame(player, timeUs, callback)
                renderer.drawFrame(frame, request.getFps())
                drain.drainAvailable(callback)
            }
            // End of input must be signalled before finish, because finish waits for the
            // end-of-stream buffer that only follows this call.
            codec.signalEndOfInputStream()
            drain.finish(callback)
        } catch (error: CancellationException) {
            failure = error
        } catch (error: CodecUnavailableException) {
            failure = error
        } catch (error: Throwable) {
            failure = AudioException(ErrorCode2.VIDEO_ENCODING_FAILED, error)
        }
        if (playing) {
            runCatching { player?.releaseGlResources() }
        }
        // Each release is wrapped in runCatching, so a failing release neither skips the later
        // ones nor replaces the held failure.
        runCatching { player?.release() }
        runCatching { renderer?.release() }
        runCatching { egl?.release() }
        runCatching { input?.release() }
        if (started) {
            runCatching { codec?.stop() }
        }
        runCatching { codec?.release() }
        // The player is still awaited when the coroutine has been cancelled.
        withContext(NonCancellable) {
            player?.awaitReady()
        }
        // The held failure is thrown only after all releases and the player wait have finished.
        failure?.let { throw it }
    }

    private fun awaitTemplateFrame(
        player: TemplatePlayer,
        timeUs: Long,
        callback: () -> Unit,
    ) {
        // Polls seek every PREPARE_POLL_MS until it reports ready or prepareTimeoutMs elapses.
        // With a 300 ms timeout that is about 100 tries. Thread.sleep blocks the calling thread
        // rather than suspending.
        val deadline = SystemClock.uptimeMillis() + prepareTimeoutMs
        while (true) {
            callback()
            if (player.seek(timeUs)) return
            if (SystemClock.uptimeMillis() >= deadline) {
                throw IllegalStateException("Timed out preparing template frame at ${timeUs}us")
            }
            Thread.sleep(PREPARE_POLL_MS)
        }
    }

    /**
     * Holds drain state across calls: whether the format was seen, how many samples were emitted,
     * and the last timestamp for the ordering check.
     */
    private class Drain(
        private val codec: MediaCodec,
        private val schedule: TrackInfo2,
        private val emit: suspend (ExportEvent2) -> Unit,
    ) {
        private val info = MediaCodec.BufferInfo()
        private var formatReceived = false
        private var encodedCount = 0
        private var lastTimestampUs = -1L

        enum class PollStatus { AGAIN, CONTINUE, END }

        /**
         * Uses a zero timeout, so it returns as soon as the encoder has no output ready.
         */
        suspend fun drainAvailable(callback: () -> Unit) {
            while (true) {
                when (poll(0L, callback)) {
                    PollStatus.CONTINUE -> continue
                    PollStatus.AGAIN, PollStatus.END -> return
                }
            }
        }

        suspend fun finish(callback: () -> Unit) {
            // The 10 s limit covers the whole wait, while each poll blocks for at most 10 ms.
            // After EOS, the format must have arrived and exactly one sample per scheduled frame
            // must have been emitted.
            val deadline = System.nanoTime() + FINISH_TIMEOUT_NS
            while (true) {
                callback()
                check(System.nanoTime() < deadline) { "Timed out waiting for video encoder EOS" }
                if (poll(DRAIN_POLL_TIMEOUT_US, callback, allowEnd = true) == PollStatus.END) break
            }
            check(formatReceived) { "Video encoder produced no output format" }
            check(encodedCount == schedule.frameCount()) {
                "Video sample mismatch: submitted=${schedule.frameCount()} encoded=$encodedCount"
            }
            emit(ExportEvent2.StreamEnd(schedule.durationUs()))
        }

        private suspend fun poll(
            timeoutUs: Long,
            callback: () -> Unit,
            allowEnd: Boolean = false,
        ): PollStatus {
            callback()
            // Buffers-changed is ignored and the format change is accepted only once. Any other
            // negative status fails.
            val index = codec.dequeueOutputBuffer(info, timeoutUs)
            when (index) {
                MediaCodec.INFO_TRY_AGAIN_LATER -> return PollStatus.AGAIN
                MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> Unit
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    check(!formatReceived) { "Video output format changed twice" }
                    formatReceived = true
                    emit(ExportEvent2.FormatChanged(codec.outputFormat))
                }
                else -> {
                    check(index >= 0) { "Unexpected video encoder status $index" }
                    // The EOS flag is read before the buffer is released, since info may be reused
                    // by the next dequeue.
                    val eosFlagged = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    try {
                        // Empty buffers and codec-config buffers are released without being
                        // emitted or counted. Timestamps may repeat but never go backwards.
                        if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                            check(info.presentationTimeUs >= lastTimestampUs) {
                                "Non-monotonic video timestamp ${info.presentationTimeUs} after $lastTimestampUs"
                            }
                            val bytes = codec.copyOutputBuffer(index, info)
                            // The duration is the smaller of the time left in the track and one
                            // frame period. At 30 fps the period is 33333 us, and a sample at
                            // 9990000 in a 10000000 us track gets 10000. The EOS bit is cleared
                            // from the emitted flags.
                            emit(
                                ExportEvent2.SampleOutput(
                                    bytes = bytes,
                                    presentationUs = info.presentationTimeUs,
                                    durationUs = minOf(
                                        schedule.durationUs() - info.presentationTimeUs,
                                        MICROS_PER_SECOND / schedule.fps(),
                                    ),
                                    flags = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM.inv(),
                                ),
                            )
                            encodedCount++
                            lastTimestampUs = info.presentationTimeUs
                        }
                    } finally {
                        // The buffer is returned to the codec even when the check or emit throws.
                        codec.releaseOutputBuffer(index, false)
                    }
                    // An EOS buffer is only accepted after input end has been signalled, which is
                    // the case when allowEnd is true.
                    check(allowEnd || !eosFlagged) { "Video encoder ended before input EOS" }
                    return if (eosFlagged) PollStatus.END else PollStatus.CONTINUE
                }
            }
            return PollStatus.CONTINUE
        }
    }

    companion object {
        const val MIME_TYPE = "video/avc"
        private const val CONFIGURE_ENCODE = MediaCodec.CONFIGURE_FLAG_ENCODE
        private const val PREPARE_POLL_MS = 3L
        private const val DRAIN_POLL_TIMEOUT_US = 10_000L
        private const val FINISH_TIMEOUT_NS = 10_000_000_000L
        private const val MICROS_PER_SECOND = 1_000_000L

        /**
         * Asks for surface input at the request's size, bitrate and frame rate, with a key frame
         * every second.
         */
        fun buildFormat(request: TemplateExportRequest): MediaFormat =
            MediaFormat.createVideoFormat(MIME_TYPE, request.buildExportJob().width, request.buildExportJob().height).apply {
                setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                )
                setInteger(MediaFormat.KEY_BIT_RATE, request.bitrateValue())
                setInteger(MediaFormat.KEY_FRAME_RATE, request.getFps())
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }

        private fun MediaCodec.copyOutputBuffer(index: Int, info: MediaCodec.BufferInfo): ByteArray {
            val buffer = checkNotNull(getOutputBuffer(index)) { "Video encoder output buffer $index is null" }
                .duplicate()
            buffer.position(info.offset)
            buffer.limit(info.offset + info.size)
            return ByteArray(info.size).also(buffer::get)
        }
    }
}
