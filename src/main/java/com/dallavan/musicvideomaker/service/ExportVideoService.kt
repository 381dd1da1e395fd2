/*
 * An Android service that compresses one video with FFmpegCompressHandle on a lazily created
 * AsyncTask2 worker, driven by intents built in the companion object. start packs the input path,
 * duration, output path, quality, size and compress factor as extras. startExport checks the
 * exporting flag and ExportJobRegistry, then startExportFromIntent reads the extras back, fills in
 * a missing duration from file metadata and runs the task. The shared callback relays progress
 * and, on finish, resets state, clears the registry, notifies listener and stops the service.
 */
package com.dallavan.musicvideomaker.service

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaMetadataRetriever
import app.core.Analytics
import app.core.AsyncTask2
import app.core.CompressConfiguration
import app.core.ExportResult
import app.core.ExportHandle
import app.core.FFmpegCompressHandle
import app.core.Priority
import com.dallavan.musicvideomaker.model.VideoModel

class ExportVideoService : BaseExportService() {

    private var exportTask: ExportHandle? = null
    /**
     * Set true in startExport before the task starts and false only in the callback's
     * onRecordFinish, so a second start is ignored and finish handling runs once.
     */
    private var exporting = false

    /**
     * The worker is created on first use and then reused by later exports in this service
     * instance.
     */
    private val workerLazy = lazy { createWorker() }

    private val worker: AsyncTask2 get() = workerLazy.value

    /**
     * Returns the duration metadata in milliseconds, or 0 if the key is absent or any step throws;
     * the finally block releases the retriever on every path.
     */
    private fun readVideoDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * Missing extras fall back to an empty path, 0 duration, -1 width and height, and a 1.0
     * compress factor; a missing quality makes the cast throw, which startExport reports as a
     * failed finish.
     */
    private fun startExportFromIntent(intent: Intent) {
        val path = intent.getStringExtra(EXTRA_INPUT_VIDEO_PATH).orEmpty()
        val duration = intent.getLongExtra(EXTRA_INPUT_VIDEO_DURATION, 0L)
        val output = intent.getStringExtra(EXTRA_OUTPUT_PATH)
        val quality = intent.getSerializableExtra(EXTRA_COMPRESS_QUALITY) as Priority
        val videoW = intent.getIntExtra(EXTRA_VIDEO_W, -1)
        val videoH = intent.getIntExtra(EXTRA_VIDEO_H, -1)
        val compress = intent.getFloatExtra(EXTRA_COMPRESS_FACTOR, 1.0f)
        // Reporting through callback rather than listener also resets state and stops the service.
        if (output.isNullOrEmpty()) {
            callback.onRecordFinish(false, false, null)
            return
        }
        // A duration of 0, which is also the default for an absent extra, is replaced by the
        // file's own metadata.
        val finalDuration = if (duration == 0L) readVideoDuration(path) else duration
        val task = FFmpegCompressHandle(
            this,
            worker,
            path,
            finalDuration,
            output,
            CompressConfiguration(quality, videoW, videoH, 1.0f, compress),
            callback
        )
        // Stored before run so stopExport can cancel the task while it runs.
        exportTask = task
        task.run()
    }

    private fun createWorker(): AsyncTask2 {
        return AsyncTask2()
    }

    companion object {

        const val EXTRA_INPUT_VIDEO_PATH = "export-input-video-path-extras"
        const val EXTRA_INPUT_VIDEO_DURATION = "export-input-video-duration-extras"
        const val EXTRA_OUTPUT_PATH = "export-output-path-extras"
        const val EXTRA_COMPRESS_QUALITY = "export-compress-quality-extras"
        const val EXTRA_VIDEO_W = "export-video-w-extras"
        const val EXTRA_VIDEO_H = "export-video-h-extras"
        const val EXTRA_COMPRESS_FACTOR = "export-compress-factor-extras"

        /**
         * compressFactor becomes the last CompressConfiguration argument, while the fourth stays
         * fixed at 1.0f; with a null context nothing is started.
         */
        fun start(context: Context?, mInputVideo: VideoModel?, mOutputPath: String, mCompressQuality: Priority, compressFactor: Float = 1f, videoW: Int = -1, videoH: Int = -1) {
            val startServiceIntent = Intent(context, ExportVideoService::class.java).apply {
                action = BaseExportService.exportVideoAction
                putExtra(EXTRA_INPUT_VIDEO_PATH, mInputVideo?.path)
                putExtra(EXTRA_INPUT_VIDEO_DURATION, mInputVideo?.duration)
                putExtra(EXTRA_OUTPUT_PATH, mOutputPath)
                putExtra(EXTRA_COMPRESS_QUALITY, mCompressQuality)
                putExtra(EXTRA_VIDEO_W, videoW)
                putExtra(EXTRA_VIDEO_H, videoH)
                putExtra(EXTRA_COMPRESS_FACTOR, compressFactor)
            }
            context?.startService(startServiceIntent)
        }

        /**
         * The stop request is sent through startService, as an intent carrying stopAction.
         */
        fun stop(context: Context?) {
            val startServiceIntent = Intent(context, ExportVideoService::class.java).apply {
                action = BaseExportService.stopAction
            }
            context?.startService(startServiceIntent)
        }

        fun bind(context: Context?, connection: ServiceConnection) {
            val startServiceIntent = Intent(context, ExportVideoService::class.java).apply {
                action = BaseExportService.noneAction
            }
            context?.bindService(startServiceIntent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun stopExport() {
        if (!ExportJobRegistry.isRunning(this)) return
        exportTask?.cancel()
        Analytics.logEvent("stop_export_file")
    }

    override fun startExport(intent: Intent) {
        if (exporting) return
        // On refusal the listener gets a failure and the service stops without exporting ever
        // being set.
        if (!ExportJobRegistry.canExport(this)) {
            listener?.onRecordFinish(false, false)
            stopForeground(true)
            stopSelf()
            return
        }
        exporting = true
        // Any exception from reading extras or building the task becomes a failed finish, which
        // callback handles because exporting is already true.
        try {
            startExportFromIntent(intent)
        } catch (e: Exception) {
            callback.onRecordFinish(false, false, null)
        }
    }

    private val callback: ExportListener = object : ExportListener {
        override fun onProgress(progress: Int) {
            listener?.onProgress(progress)
        }

        // The exporting check makes any repeated finish report a no-op.
        override fun onRecordFinish(schedule: Boolean, isSuccess: Boolean, result: ExportResult?) {
            if (!exporting) return
            exporting = false
            exportTask = null
            ExportJobRegistry.clear(this@ExportVideoService)
            listener?.onRecordFinish(schedule, isSuccess, result)
            stopForeground(true)
            stopSelf()
        }
    }
}
