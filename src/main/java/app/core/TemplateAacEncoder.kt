/*
 * Transcodes an audio clip into AAC by pulling 16-bit PCM from a TrimmedPcmDecoder through
 * PcmSource, which applies trim, looping or trailing silence, and gain, and pushing it into a
 * MediaCodec encoder. encode owns both codecs: it starts the encoder, then builds the decoder,
 * runs encodeLoop, and releases everything in finally. encodeLoop alternates between filling one
 * input buffer and draining one output buffer per pass. It turns encoder output into ExportEvent
 * values for emit: FormatChanged, then SampleOutput for each frame inside the duration, then
 * StreamEnd. Failures surface as AudioException with an error code, unless they are cancellations
 * or ExportException.
 */
package app.core

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * Holds the inputs for one encode; durationUs is both the cap on emitted timestamps and the
 * timestamp given to the end-of-stream input buffer.
 */
internal class TemplateAacEncoder(
    private val audio: AudioClip,
    private val sourceFormat: AudioMetadata,
    private val durationUs: Long,
    private val decoderName: String,
    private val encoderName: String,
) {
    companion object {
        const val MIME_TYPE = "audio/mp4a-latm"

        /**
         * A 10 ms wait per dequeue call, so each loop pass returns quickly to the cancellation and
         * timeout checks.
         */
        private const val DEQUEUE_TIMEOUT_US = 10_000L

        /**
         * 30 seconds without a dequeued input buffer or a handled output buffer aborts the encode
         * in encodeLoop.
         */
        private const val PROGRESS_TIMEOUT_NS = 30_000_000_000L

        private const val MICROS_PER_SECOND = 1_000_000L

        /**
         * Samples per channel in one AAC-LC frame, used to estimate each output sample's end
         * timestamp.
         */
        private const val FRAME_SAMPLES = 1_024L

        private const val BITRATE = 192_000

        private const val MAX_INPUT_SIZE = 32 * 1024

        /**
         * The encoder format copies the source sample rate and channel count, so PCM is fed
         * without resampling or remixing, encoded as AAC-LC at 192 kbit/s.
         */
        fun createFormat(sourceFormat: AudioMetadata): MediaFormat =
            MediaFormat.createAudioFormat(
                MIME_TYPE,
                sourceFormat.sampleRate,
                sourceFormat.channelCount,
            ).apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, BITRATE)
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 32 * 1024)
            }
    }

    /**
     * checkCancellation is polled by the loop and also handed to the decoder. Errors from
     * configure, start or the loop that are not already AudioException, ExportException or
     * cancellation become AUDIO_ENCODING_FAILED.
     */
    suspend fun encode(checkCancellation: () -> Unit, emit: suspend (ExportEvent) -> Unit) {
        var encoder: MediaCodec? = null
        var decoder: TrimmedPcmDecoder? = null
        var encoderStarted = false
        try {
            // Keep the codec reachable before configuring so it is released if configure/start fails
            encoder = MediaCodec.createByCodecName(encoderName)
            encoder.configure(createFormat(sourceFormat), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()
            encoderStarted = true
            // The decoder is built only after the encoder has started, and any failure
            // constructing it other than cancellation is reported as AUDIO_CORRUPTED rather than
            // as an encoding failure.
            decoder =
                try {
                    TrimmedPcmDecoder(
                        audio = audio,
                        sourceFormat = sourceFormat,
                        decoderName = decoderName,
                        checkCancellation = checkCancellation,
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    throw AudioException(ErrorCode.AUDIO_CORRUPTED, e)
                }
            encodeLoop(encoder, PcmSource(audio, sourceFormat, durationUs, decoder), checkCancellation, emit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ExportException) {
            throw e
        } catch (e: AudioException) {
            throw e
        } catch (e: Throwable) {
            throw AudioException(ErrorCode.AUDIO_ENCODING_FAILED, e)
        } finally {
            // Teardown runs decoder first, then stops the encoder only if it started, then
            // releases it; stop and release errors are swallowed so they cannot replace an
            // exception already propagating.
            decoder?.close()
            if (encoderStarted) runCatching { encoder?.stop() }
            runCatching { encoder?.release() }
        }
    }

    /**
     * Ends only when the encoder marks an output buffer end-of-stream.
     */
    private suspend fun encodeLoop(
        codec: MediaCodec,
        pcm: PcmSource,
        checkCancellation: () -> Unit,
        emit: suspend (ExportEvent) -> Unit,
    ) {
        val info = MediaCodec.BufferInfo()
        var submittedFrames = 0L
        var inputEnded = false
        var outputEnded = false
        var formatReceived = false
        // Starts below any timestamp so the first output always passes the monotonic check.
        var lastPtsUs = Long.MIN_VALUE
        // Reset whenever an input buffer is obtained or an output buffer is handled; format-change
        // notices and empty dequeues do not count as progress.
        var lastProgressNs = System.nanoTime()
        while (!outputEnded) {
            checkCancellation()
            if (!inputEnded) {
                val input = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US)
                if (input >= 0) {
                    val inputBuffer = checkNotNull(codec.getInputBuffer(input))
                    inputBuffer.clear()
                    inputBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // pcm.trimStart is the total number of frames submitted; once submittedFrames
                    // reaches it, the next buffer is an empty end-of-stream marker stamped at
                    // durationUs.
                    val remaining = pcm.trimStart - submittedFrames
                    if (remaining <= 0) {
                        codec.queueInputBuffer(input, 0, 0, durationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputEnded = true
                    } else {
                        // A frame is 2 bytes times channelCount, so a 32768-byte buffer holds 8192
                        // stereo frames; the last chunk is cut to the frames still remaining.
                        val maxFrames =
                            minOf(
                                remaining.toLong(),
                                inputBuffer.capacity().toLong() / (sourceFormat.channelCount * 2),
                            ).toInt()
                        check(maxFrames > 0) { "AAC encoder input cannot hold one PCM frame" }
                        val pcmBuffer = ShortArray(maxFrames * sourceFormat.channelCount)
                        // AudioException and cancellation from readPcm pass through unchanged;
                        // anything else is reported as AUDIO_CORRUPTED.
                        runCatching { pcm.readPcm(pcmBuffer, maxFrames) }
                            .getOrElse {
                                throw (
                                    it as? CancellationException
                                        ?: it as? AudioException
                                        ?: AudioException(ErrorCode.AUDIO_CORRUPTED, it)
                                )
                            }
                        // The byte order is set before asShortBuffer because the view takes its
                        // order at creation; after clear the view starts at index 0.
                        inputBuffer.asShortBuffer().put(pcmBuffer)
                        // The timestamp follows from the frames already submitted, e.g. 4800
                        // frames at 48000 Hz give 100000 us.
                        val ptsUs = MICROS_PER_SECOND * submittedFrames / sourceFormat.sampleRate
                        codec.queueInputBuffer(input, 0, maxFrames * sourceFormat.channelCount * 2, ptsUs, 0)
                        submittedFrames += maxFrames
                    }
                    lastProgressNs = System.nanoTime()
                }
            }
            // Negative codes other than the format change, such as try-again-later, fall through
            // with no action.
            when (val output = codec.dequeueOutputBuffer(info, DEQUEUE_TIMEOUT_US)) {
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    check(!formatReceived) { "AAC output format changed twice" }
                    emit(ExportEvent.FormatChanged(codec.outputFormat)).also { formatReceived = true }
                }
                in 0..Int.MAX_VALUE -> {
                    // End-of-stream is recorded before the data check, so a final buffer that also
                    // carries data is still emitted.
                    outputEnded = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    try {
                        if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                            check(info.presentationTimeUs >= lastPtsUs) {
                                "Non-monotonic audio timestamp ${info.presentationTimeUs} after $lastPtsUs"
                            }
                            lastPtsUs = info.presentationTimeUs
                            // Only output stamped in [0, durationUs) is emitted; anything stamped
                            // below zero or at or after durationUs is dropped.
                            if (lastPtsUs in 0..<durationUs) {
                                // endingPtsUs adds one 1024-sample frame, e.g. 1024 * 1000000 /
                                // 44100 = 23219 us with integer division, capped at durationUs.
                                // The end-of-stream flag is cleared here because StreamEnd marks
                                // the end separately.
                                emit(
                                    ExportEvent.SampleOutput(
                                        data = copyOutputBuffer(codec, output, info),
                                        ptsUs = lastPtsUs,
                                        endingPtsUs = minOf(
                                            durationUs,
                                            lastPtsUs + FRAME_SAMPLES * MICROS_PER_SECOND / sourceFormat.sampleRate,
                                        ),
                                        flags = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM.inv(),
                                    ),
                                )
                            }
                        }
                    } finally {
                        // In finally, so the buffer returns to the codec even if emit or the
                        // timestamp check throws.
                        codec.releaseOutputBuffer(output, false)
                    }
                    lastProgressNs = System.nanoTime()
                }
            }
            // Throws once 30 seconds pass without progress, unless output has already ended;
            // encode reports this as AUDIO_ENCODING_FAILED.
            check(System.nanoTime() - lastProgressNs < PROGRESS_TIMEOUT_NS || outputEnded) {
                "Timed out encoding template audio"
            }
        }
        // Reaching end-of-stream without a format announcement is a failure, raised before
        // StreamEnd is emitted.
        check(formatReceived) { "AAC encoder produced no output format" }
        emit(ExportEvent.StreamEnd(durationUs))
    }

    /**
     * Copies only the valid bytes [offset, offset + size) through a duplicate, so the codec
     * buffer's own position and limit stay untouched.
     */
    private fun copyOutputBuffer(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo): ByteArray {
        val output = checkNotNull(codec.getOutputBuffer(index)) { "AAC encoder output buffer $index is null" }
        val duplicate = output.duplicate()
        duplicate.position(info.offset)
        duplicate.limit(info.offset + info.size)
        return ByteArray(info.size).also(duplicate::get)
    }

    private class PcmSource(
        private val audio: AudioClip,
        private val format: AudioMetadata,
        durationUs: Long,
        private val decoder: TrimmedPcmDecoder,
    ) {
        val trimStart = TrimUtils.computeTrimStart(durationUs, format.sampleRate)
        private val trimEnd = TrimUtils.computeTrimEnd(audio, format)
        /**
         * Frames read since the decoder was last reset; set back to 0 each time the clip restarts.
         */
        private var decodedSamples = 0L

        /**
         * Fills exactly frames interleaved frames into destination from index 0, unless it throws.
         */
        fun readPcm(destination: ShortArray, frames: Int) {
            var offset = 0
            while (offset < frames) {
                // Once the trimmed range is used up, either pad with silence or restart the clip
                if (decodedSamples >= trimEnd) {
                    if (audio.silenceMode == SilenceMode.SILENCE_AFTER_ONCE) {
                        destination.fill(0, offset * format.channelCount, frames * format.channelCount)
                        return
                    }
                    flushDecoder()
                    decodedSamples = 0
                }
                // Never asks for more than the request still needs or the trim still allows.
                val readFrames = minOf((frames - offset).toLong(), trimEnd - decodedSamples).toInt()
                val values =
                    decoder.read(destination, offset * format.channelCount, readFrames * format.channelCount)
                // read returns a count of short values, which must cover whole frames, e.g. an
                // even count for stereo.
                check(values % format.channelCount == 0) { "Audio decoder produced an incomplete PCM frame" }
                if (values == 0) {
                    // No output on a fresh pass means the clip cannot be decoded, which also stops
                    // endless resets.
                    if (decodedSamples == 0L) fail("Audio produced no decodable PCM")
                    // A short read counts as the end of the trimmed range only if
                    // TrimUtils.isTrimComplete accepts it; the clip is then padded or restarted as
                    // at a normal end.
                    if (TrimUtils.isTrimComplete(trimEnd, decodedSamples, format.sampleRate)) {
                        if (audio.silenceMode == SilenceMode.SILENCE_AFTER_ONCE) {
                            destination.fill(0, offset * format.channelCount, frames * format.channelCount)
                            return
                        }
                        flushDecoder()
                        decodedSamples = 0
                    } else {
                        fail("Audio ended before the selected trim was decoded")
                    }
                } else {
                    val gain = audio.gainFactor
                    // Gain is applied per sample, rounded and clamped to 16 bits, e.g. 20000 at
                    // gain 2.0 gives 40000, stored as 32767.
                    if (gain != 1f) {
                        val endSample = offset * format.channelCount + values
                        for (index in offset * format.channelCount..<endSample) {
                            destination[index] =
                                (destination[index] * gain).roundToInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                                    .toShort()
                        }
                    }
                    val decodedFrames = values / format.channelCount
                    offset += decodedFrames
                    decodedSamples += decodedFrames
                }
            }
        }

        /**
         * Rewinds the decoder for another pass; failures other than cancellation become
         * AUDIO_CORRUPTED.
         */
        private fun flushDecoder() {
            runCatching { decoder.reset() }
                .getOrElse { throw (it as? CancellationException ?: AudioException(ErrorCode.AUDIO_CORRUPTED, it)) }
        }

        /**
         * Wraps the message in IllegalStateException under AUDIO_CORRUPTED, which encodeLoop lets
         * through unchanged.
         */
        private fun fail(message: String): Nothing = throw AudioException(ErrorCode.AUDIO_CORRUPTED, IllegalStateException(message))
    }
}
