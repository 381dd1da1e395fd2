/*
 * Encodes a template video on its own single-thread dispatcher, writes the encoder's output into
 * an MPEG-4 file, and then checks the finished file. TemplateVideoTrackEncoder pushes
 * EncodedSample values into a callback, which creates the muxer when the format arrives, writes
 * each sample and ends with an end-of-stream entry. The muxer, track index and started flag are
 * shared by that callback and the error path. A format change must come before any sample output.
 */
package app.core

import android.content.Context
import android.media.MediaCodec
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class TemplateVisualVideoEncoder(
    private val context: Context,
    private val settings: TemplateSpec2?,
    private val durationUs: Long,
) {

    suspend fun encode(
        request: TemplateExportRequest,
        outputPath: String,
        checkCancelled: () -> Unit,
        onProgress: (Long) -> Unit,
    ) {
        // Every encoder callback and muxer call runs on this one named thread; closing the
        // dispatcher in finally shuts the executor down.
        val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "wtemplate-video-encoder")
        }
        val dispatcher = executor.asCoroutineDispatcher()
        try {
            withContext(dispatcher) {
                val info = TrackInfo2(request.canvas.durationUs, request.fps)
                // The sample callback sets these three, and the catch block uses muxerStarted to
                // decide whether stop is still needed.
                var muxer: MediaMuxer? = null
                var trackIndex = -1
                var muxerStarted = false
                try {
                    val encoder = TemplateVideoTrackEncoder(context, request, info, settings, durationUs)
                    encoder.encode(
                        {
                            // Abort once this coroutine is cancelled, then run the caller's own check
                            coroutineContext.ensureActive()
                            checkCancelled()
                        },
                    ) { sample ->
                        when (sample) {
                            is EncodedSample.FormatChanged -> {
                                // Only one video track is supported, so a second format change
                                // fails instead of opening a second muxer on the same path.
                                check(muxer == null) { "Video format changed twice" }
                                muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                                // MediaMuxer requires every track to be added before start().
                                trackIndex = checkNotNull(muxer).addTrack(sample.format)
                                checkNotNull(muxer).start()
                                muxerStarted = true
                            }

                            is EncodedSample.SampleOutput -> {
                                val bufferInfo = MediaCodec.BufferInfo().apply {
                                    set(
                                        0,
                                        sample.data.size,
                                        sample.presentationTimeUs,
                                        sample.flags,
                                    )
                                }
                                // If a sample arrives before FormatChanged, checkNotNull throws
                                // IllegalStateException, which the catch block below handles.
                                checkNotNull(muxer).writeSampleData(
                                    trackIndex,
                                    sample.buffer,
                                    bufferInfo,
                                )
                                onProgress(sample.timeUs)
                            }

                            is EncodedSample.StreamEnd -> {
                                val bufferInfo = MediaCodec.BufferInfo().apply {
                                    set(
                                        0,
                                        0,
                                        sample.presentationTimeUs,
                                        MediaCodec.BUFFER_FLAG_END_OF_STREAM,
                                    )
                                }
                                // The stream end is written as an empty buffer flagged
                                // END_OF_STREAM at the final timestamp, and progress reports that
                                // timestamp.
                                checkNotNull(muxer).writeSampleData(
                                    trackIndex,
                                    ByteBuffer.allocate(0),
                                    bufferInfo,
                                )
                                onProgress(sample.presentationTimeUs)
                            }
                        }
                    }
                    // stop() finalizes the MP4 and must come only after the encoder returns, once
                    // every sample is written.
                    checkNotNull(muxer).stop()
                    muxerStarted = false
                } catch (t: Throwable) {
                    // On any failure, cancellation included, stop is tried only when the muxer
                    // started, because MediaMuxer rejects stop before start. Release is always
                    // tried and the original error is rethrown.
                    if (muxerStarted) {
                        runCatching { muxer?.stop() }
                    }
                    runCatching { muxer?.release() }
                    throw t
                }
                runCatching { muxer?.release() }
                // A cancellation requested during muxing is checked again here, so a cancelled
                // export is not validated.
                checkCancelled()
                EncodedVideoValidator.validate(
                    File(outputPath),
                    request.buildExportJob(),
                    info.totalDurationUs,
                    request.fps,
                    false,
                )
            }
        } finally {
            // Runs even when withContext throws, so the encoder thread never outlives the call.
            dispatcher.close()
        }
    }
}
