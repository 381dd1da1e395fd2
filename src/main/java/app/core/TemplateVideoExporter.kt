/*
 * Runs one template video export at a time and publishes its progress and outcome through a
 * StateFlow. export claims the single run, encodeDirect writes into a staging file beside the
 * output, then validates it and renames it onto the output. Encoding goes either through an
 * injected EncoderPipeline, or through separate video and audio producers on their own threads
 * that feed a muxer through one channel. An atomic ExportState moves from PREPARING to ENCODING to
 * FINALIZING, and requestCancel can switch it to CANCEL_REQUESTED only during ENCODING.
 * Cancellation checks at each step and the final status turn that request into a Cancelled result.
 */
package app.core

import android.content.Context
import android.os.StatFs
import android.system.Os
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class TemplateVideoExporter(
    context: Context,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val template: TemplateSpec? = null,
    private val timeoutMillis: Long = 10_000L,
    private val errorListener: ErrorListener? = null,
    private val encoder: EncoderPipeline? = null,
) {
    /**
     * Only the application context is kept, so the exporter holds no reference to the Context
     * passed in.
     */
    private val appContext = context.applicationContext
    /**
     * Set when a run starts and cleared when it ends, so a second export call fails instead of
     * sharing state with the first.
     */
    private val running = AtomicBoolean(false)
    private val state = AtomicReference(ExportState.IDLE)
    private val mutableStatus = MutableStateFlow<ExportStatus>(ExportStatus.Idle)
    val statusFlow: StateFlow<ExportStatus> = mutableStatus.asStateFlow()
    init { require(timeoutMillis > 0) }

    /**
     * Probes the document's audio on the worker dispatcher and does not touch running, state or
     * the status flow.
     */
    suspend fun execute(document: TemplateDocument): ExecuteResult = withContext(workerDispatcher) { executeDocument(document) }

    suspend fun export(
        request: TemplateExportRequest,
        onActivity: () -> Unit = {},
    ): ExportStatus {
        // This check runs before the try, so a rejected call skips the finally and leaves the
        // active run's flags alone.
        check(running.compareAndSet(false, true)) { "Template exporter is already running" }
        state.set(ExportState.PREPARING)
        val duration = request.snapshotValue().outputDurationUs
        // Records the phase reached, so a failure can be mapped to an error code for the stage
        // where it happened.
        val phase = AtomicReference(ExportPhase.PREPARING)
        reportPhase(ExportPhase.PREPARING, duration)
        return try {
            // The lambda checks both the coroutine's Job and a user cancel request; the encoders
            // call it between steps.
            withContext(workerDispatcher) {
                // Stops the export when the coroutine is cancelled or the user asked to cancel.
                val checkCancelled = {
                    coroutineContext.ensureActive()
                    if (state.get() == ExportState.CANCEL_REQUESTED) throw ExportCancelledException()
                }
                encodeDirect(request, phase, onActivity, checkCancelled)
            }
            // Success is published only after encodeDirect has validated the staging file and
            // renamed it onto the output.
            ExportStatus.Success(request.outputPathText()).also {
                mutableStatus.value = it
            }
        } catch (error: ExportCancelledException) {
            mutableStatus.value = ExportStatus.Cancelled
            ExportStatus.Cancelled
        } catch (error: CancellationException) {
            mutableStatus.value = ExportStatus.Cancelled
            throw error
        } catch (error: Throwable) {
            ExportStatus.Failure(error.toExportError(phase.get())).also {
                mutableStatus.value = it
            }
        } finally {
            // Runs on every outcome, so a later export can start and requestCancel refuses until
            // the next run reaches ENCODING.
            running.set(false)
            state.set(ExportState.IDLE)
        }
    }

    private suspend fun encodeDirect(
        request: TemplateExportRequest,
        phase: AtomicReference<ExportPhase>,
        onActivity: () -> Unit,
        checkCancelled: () -> Unit,
    ) {
        // The path is made absolute, so parentFile is non-null for any output that is not a root
        // and the staging file lands in the same folder.
        val output = File(request.outputPathText()).absoluteFile
        try {
            output.parentFile?.let { parent ->
                if (!parent.isDirectory && !parent.mkdirs()) {
                    throw IllegalStateException("Cannot create output folder")
                }
            }
        } catch (failure: Throwable) {
            throw OutputException(ErrorCode.OUTPUT_IO_FAILED, failure)
        }
        // Encoding goes to a temporary file that is renamed onto the output once validated.
        val staging = File(output.parentFile, "${output.name}.part")
        // A staging file left by an earlier run is removed first. If it cannot be removed, the
        // export stops before any encoding.
        if (staging.exists() && !staging.delete()) {
            throw OutputException(ErrorCode.OUTPUT_IO_FAILED, IllegalStateException("Cannot clear stale export"))
        }
        try {
            checkCancelled()
            // A request without audio stops here, before the disk check, and later maps to
            // AUDIO_MISSING.
            val audioConfig = request.snapshotValue().audio ?: throw NoAudioTrackException()
            checkDiskSpace(output, request)
            val durationUs = request.snapshotValue().outputDurationUs
            val video = TrackInfo(
                durationUs = durationUs,
                format = request.fps,
            )
            if (encoder != null) {
                // Only this run's own path reaches here, and requestCancel needs ENCODING, so the
                // state should still be PREPARING.
                check(state.compareAndSet(ExportState.PREPARING, ExportState.ENCODING))
                phase.set(ExportPhase.ENCODING_MEDIA)
                reportPhase(ExportPhase.ENCODING_MEDIA, video.durationUs)
                // The pipeline writes to the staging path. Each progress report is copied with its
                // sixth value replaced by whether the state is still ENCODING, so it turns false
                // after a cancel request.
                encoder.encode(
                    TemplateMediaExportSession(
                        request = request,
                        pendingOutputPath = staging.path,
                        cancellation = checkCancelled,
                        activity = onActivity,
                        progress = { progress ->
                            onActivity()
                            mutableStatus.value = ExportStatus.Progress(
                                progress.copy(progress.phase, progress.completedDurationUs, progress.totalDurationUs, progress.video, progress.audio, state.get() == ExportState.ENCODING, progress.encodingPercent),
                            )
                        },
                        visualExport = { outputPath, renderProgress ->
                            TemplateVideoEncoder(appContext, template, timeoutMillis).encode(
                                request = request,
                                outputPath = outputPath,
                                checkCancelled = checkCancelled,
                                onActivity = {
                                    onActivity()
                                    renderProgress(it)
                                },
                            )
                        },
                    ),
                )
            } else {
                // runCatching would catch cancellation too, so it is rethrown here instead of
                // being reported as corrupted audio.
                val audio = runCatching { AudioTrackProbe.INSTANCE.probe(audioConfig) }
                    .getOrElse { failure ->
                        if (failure is CancellationException) throw failure
                        throw AudioException(ErrorCode.AUDIO_CORRUPTED, failure)
                    }
                val encoders = EncoderFactory.create(audio.sourceFormat, audio.decoderFormat)
                encodeTracks(request, video, audio.sourceFormat, encoders, staging, phase, checkCancelled)
            }
            // Only ENCODING may move to FINALIZING. If a cancel arrived, checkCancelled throws
            // ExportCancelledException; otherwise the state is unexpected and error() throws. Once
            // FINALIZING, requestCancel refuses, so validation and rename cannot be cancelled by
            // the user.
            if (!state.compareAndSet(ExportState.ENCODING, ExportState.FINALIZING)) {
                checkCancelled()
                error("Invalid template export cancellation state")
            }
            phase.set(ExportPhase.FINALIZING_OUTPUT)
            reportPhase(ExportPhase.FINALIZING_OUTPUT, durationUs)
            try {
                // Validation failures of any kind are reported as OUTPUT_VALIDATION_FAILED, which
                // keeps them apart from I/O errors.
                EncodedVideoValidator.INSTANCE.validate(staging, request.buildExportJob(), durationUs, request.fps, true)
            } catch (failure: Throwable) {
                throw OutputException(ErrorCode.OUTPUT_VALIDATION_FAILED, failure)
            }
            try {
                // Os.rename is the POSIX rename. Within one folder it replaces an existing output
                // in a single step.
                Os.rename(staging.path, output.path)
            } catch (failure: Throwable) {
                throw OutputException(ErrorCode.OUTPUT_IO_FAILED, failure)
            }
        } catch (failure: Throwable) {
            // Listener errors are swallowed, so the codec failure itself is what gets rethrown and
            // mapped.
            if (failure is CodecUnavailableException) {
                runCatching { errorListener?.onError(failure.info) }
            }
            // The partial file is removed on every failure, cancellation included. The original
            // failure is rethrown unchanged.
            runCatching { staging.delete() }
            throw failure
        }
    }

    /**
     * What the MediaCodec path starts an export of [document] from: its audio track's formats and
     * the codec formats picked for them (AUDIO_MISSING without audio).
     */
    private fun executeDocument(document: TemplateDocument): ExecuteResult {
        val audio = AudioTrackProbe.INSTANCE.probe(document.audio ?: throw NoAudioTrackException())
        return ExecuteResult(audio.sourceFormat, EncoderFactory.create(audio.sourceFormat, audio.decoderFormat))
    }

    private fun checkDiskSpace(output: File, request: TemplateExportRequest) {
        // For example, an estimate of 100,000,000 bytes needs 125,000,000 bytes free, because a
        // quarter exceeds the floor. An estimate of 20,000,000 bytes adds the 8 MiB floor instead
        // of its 5,000,000 quarter.
        val parent = checkNotNull(output.parentFile)
        // Estimated output size plus a safety margin of at least MIN_HEADROOM_BYTES.
        val estimated = SizeEstimator.estimate(
            bitrate = request.bitrateValue() + AUDIO_BITRATE,
            durationUs = request.snapshotValue().outputDurationUs,
        ) / ESTIMATE_DIVISOR
        val required = estimated + maxOf(MIN_HEADROOM_BYTES, estimated / HEADROOM_DIVISOR)
        // A StatFs failure on the folder becomes OUTPUT_IO_FAILED rather than an unmapped error.
        val available = try {
            StatFs(parent.path).availableBytes
        } catch (failure: Throwable) {
            throw OutputException(ErrorCode.OUTPUT_IO_FAILED, failure)
        }
        if (available < required) {
            throw OutputException(
                ErrorCode.INSUFFICIENT_STORAGE,
                IllegalStateException("Insufficient storage: required=$required available=$available"),
            )
        }
    }

    private suspend fun encodeTracks(
        request: TemplateExportRequest,
        video: TrackInfo,
        audio: AudioMetadata,
        encoders: EncoderConfig,
        outputFile: File,
        phase: AtomicReference<ExportPhase>,
        checkCancelled: () -> Unit,
    ) {
        // This path enters ENCODING here rather than in encodeDirect, so each path makes this
        // transition only once.
        check(state.compareAndSet(ExportState.PREPARING, ExportState.ENCODING)) {
            "Template export did not enter encoding from preparing"
        }
        phase.set(ExportPhase.ENCODING_MEDIA)
        reportPhase(ExportPhase.ENCODING_MEDIA, video.durationUs)
        // Video and audio each get one named thread, so each producer's codec work stays on a
        // single thread.
        val videoExecutor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "wtemplate-video-encoder")
        }
        val videoDispatcher = videoExecutor.asCoroutineDispatcher()
        val audioExecutor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "wtemplate-audio-encoder")
        }
        val audioDispatcher = audioExecutor.asCoroutineDispatcher()
        try {
            encodeConcurrently(
                request,
                video,
                audio,
                encoders,
                outputFile,
                phase,
                checkCancelled,
                videoDispatcher,
                audioDispatcher,
            )
        } finally {
            // Closing each dispatcher shuts down its executor, so the threads end on success,
            // failure and cancellation alike.
            videoDispatcher.close()
            audioDispatcher.close()
        }
    }

    private suspend fun encodeConcurrently(
        request: TemplateExportRequest,
        video: TrackInfo,
        audio: AudioMetadata,
        encoders: EncoderConfig,
        outputFile: File,
        phase: AtomicReference<ExportPhase>,
        checkCancelled: () -> Unit,
        videoDispatcher: CoroutineDispatcher,
        audioDispatcher: CoroutineDispatcher,
    ) {
        // coroutineScope does not return until the muxer and both producers have finished, and a
        // failure in one child cancels the others.
        coroutineScope {
            // Both producers send into this one channel, and the muxer started on the next lines
            // consumes it.
            val events = Channel<ExportEvent>(Channel.BUFFERED)
            val muxer = EventDrivenMuxer(this, outputFile, checkCancelled)
            val muxerJob = muxer.start(events)
            // The producer also receives the video dispatcher, the scope and the channel, so its
            // own child work uses the same thread.
            val videoJob = async(videoDispatcher) {
                produceEvents(events) {
                    VideoEncoderProducer(
                        durationUs = video.durationUs,
                        frameRate = video.format,
                        targetBitrate = request.bitrateValue(),
                        appContext = appContext,
                        template = template,
                        timeoutMillis = timeoutMillis,
                        renderFrame = request.renderFrame,
                        checkCancelled = checkCancelled,
                        onProgress = { ts ->
                            mutableStatus.value = ExportStatus.Progress(
                                TemplateExportProgress(ExportPhase.ENCODING_MEDIA, ts, video.durationUs, null, null, state.get() == ExportState.ENCODING, null),
                            )
                        },
                    ).produce(videoDispatcher, this, events)
                }
            }
            val audioJob = async(audioDispatcher) {
                produceEvents(events) {
                    // The audio pipeline is given both dispatchers and this scope, and sends its
                    // events to the shared channel.
                    AudioFilePipeline(this@TemplateVideoExporter, videoDispatcher, audioDispatcher).produce(
                        request = request,
                        sourceFormat = audio,
                        decoderConfig = encoders.audioDecode,
                        encoderConfig = encoders.audioEncode,
                        eventChannel = events,
                        scope = this,
                        durationUs = video.durationUs,
                        checkCancelled = checkCancelled,
                    ).run()
                }
            }
            try {
                awaitAll(videoJob, audioJob)
                // The channel is closed only after both producers finish, so the muxer sees the
                // end of input once all events are sent.
                events.close()
                muxerJob.join()
                // A cancel request that arrives while the muxer finishes is caught here, before
                // encodeDirect moves to FINALIZING.
                checkCancelled()
            } catch (failure: Throwable) {
                // Cancelling all three jobs stops the remaining work at once instead of waiting
                // for the scope to unwind.
                videoJob.cancel()
                audioJob.cancel()
                muxerJob.cancel()
                throw failure
            }
        }
    }

    private suspend fun produceEvents(
        eventChannel: Channel<ExportEvent>,
        block: suspend () -> Unit,
    ) {
        try {
            block()
        } catch (failure: Throwable) {
            // Closing the channel with the failure ends the muxer's input with that cause instead
            // of leaving it waiting for more events.
            eventChannel.close(failure)
            throw failure
        }
    }

    /**
     * Same as requestCancel, but the result is dropped.
     */
    fun cancel() {
        requestCancel()
    }

    fun requestCancel(): CancelResult {
        // Accepted only during ENCODING. IDLE, PREPARING, FINALIZING or a repeated request all
        // return NOT_CANCELABLE. The encoders stop at their next checkCancelled.
        if (!state.compareAndSet(ExportState.ENCODING, ExportState.CANCEL_REQUESTED)) {
            return CancelResult.NOT_CANCELABLE
        }
        (mutableStatus.value as? ExportStatus.Progress)?.let { progress ->
            mutableStatus.value = progress.copy(progress = progress.progress.let { it.copy(it.phase, it.completedDurationUs, it.totalDurationUs, it.video, it.audio, false, it.encodingPercent) })
        }
        return CancelResult.ACCEPTED
    }

    /**
     * The completed time is zero except at FINALIZING_OUTPUT. For a 5,000,000 µs export,
     * finalizing reports 5,000,000 of 5,000,000, and earlier phases report 0.
     */
    private fun reportPhase(phase: ExportPhase, durationUs: Long) {
        mutableStatus.value = ExportStatus.Progress(
            TemplateExportProgress(
                phase,
                if (phase == ExportPhase.FINALIZING_OUTPUT) durationUs else 0L,
                durationUs,
                null,
                null,
                phase == ExportPhase.ENCODING_MEDIA && state.get() == ExportState.ENCODING,
                null,
            ),
        )
    }

    /**
     * Typed exceptions map to their own codes. Any other error maps by phase: during PREPARING,
     * IllegalArgumentException or IllegalStateException (such as a failed require or check) become
     * AUDIO_CORRUPTED and others OUTPUT_IO_FAILED; later phases become MUXING_FAILED.
     */
    private fun Throwable.toExportError(phase: ExportPhase): ExportError = ExportError(
        code = when (this) {
            is CodecUnavailableException -> when (info.codecType) {
                CodecType.VIDEO_ENCODER -> ErrorCode.VIDEO_ENCODER_UNAVAILABLE
                CodecType.AUDIO_DECODER -> ErrorCode.AUDIO_DECODER_UNAVAILABLE
                CodecType.AUDIO_ENCODER -> ErrorCode.AUDIO_ENCODER_UNAVAILABLE
            }
            is AudioException -> code
            is TemplateExportException -> code
            is MuxingException -> ErrorCode.MUXING_FAILED
            is OutputException -> code
            is NoAudioTrackException -> ErrorCode.AUDIO_MISSING
            else -> when (phase) {
                ExportPhase.PREPARING -> when (this) {
                    is IllegalArgumentException, is IllegalStateException -> ErrorCode.AUDIO_CORRUPTED
                    else -> ErrorCode.OUTPUT_IO_FAILED
                }
                else -> ErrorCode.MUXING_FAILED
            }
        },
        phase = phase,
        cause = this,
    )

    /** The video track's length and frame rate. */
    private class TrackInfo(val durationUs: Long, val format: Int)

    /**
     * A distinct subtype lets export tell a user cancel apart from coroutine cancellation.
     */
    private class ExportCancelledException : CancellationException("Template export cancelled")

    /**
     * A run moves IDLE, PREPARING, ENCODING, optionally CANCEL_REQUESTED, then FINALIZING, and
     * goes back to IDLE in export's finally.
     */
    private enum class ExportState {
        IDLE,
        PREPARING,
        ENCODING,
        CANCEL_REQUESTED,
        FINALIZING,
    }

    private companion object {
        const val MIN_HEADROOM_BYTES = 8L * 1024L * 1024L
        /**
         * Added to the video bitrate only for the disk-space estimate.
         */
        const val AUDIO_BITRATE = 192_000L
        const val ESTIMATE_DIVISOR = 8L * 1_000_000L
        const val HEADROOM_DIVISOR = 4
    }
}
