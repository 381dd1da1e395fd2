/*
 * Runs one slideshow export as a WorkManager coroutine job. It renders the slides into a temporary
 * video-only file, then muxes audio into the final path. doWork admits the job only if the owner
 * passed in inputData is active in ExportJobRegistry and still owns ExportSession. It then
 * promotes the worker to the foreground and suspends on startExport. startExport turns the
 * callbacks of the composer and AudioMuxTask into one CompletableDeferred, and phaseLock guards
 * the handles shared between those callbacks and cancellation.
 */
package com.dallavan.xslideshow.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.core.AudioMuxTask
import app.core.ExportSession
import app.core.FilterFactory
import app.core.MediaHelper
import app.core.SlideshowExportComposer
import app.core.VideoRecorder
import com.media.music.videomaker.slideshow.R
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Exportação em plano de fundo do app Slideshow. Os dados chegam via
 * [app.core.ExportSession]. O WorkManager chama [doWork], que roda o trabalho
 * pesado (render + mux) de forma suspensa na própria coroutine.
 * Notificação/progresso via [notifyProgress].
 */
class SlideExportWorker(
    private val appCtx: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appCtx, workerParams) {

    // Handles da exportação em andamento, guardados para poder cancelá-los
    // explicitamente em startExport() quando a coroutine é cancelada.
    private var exporter: SlideshowExportComposer? = null
    /**
     * Set inside onRecordFinish once rendering succeeds, so a later cancellation can reach the mux
     * phase too; both handles are read and written under phaseLock.
     */
    private var activeExport: AudioMuxTask? = null

    companion object {
        private const val TAG = "SlideExportWorker"
        /** Chave do inputData com o owner da admissão da exportação. */
        const val ADMISSION_OWNER_KEY: String = "export_admission_owner"
        const val OWNER_PREFIX: String = "x_export_owner:"
        const val EXPORT_DATA_KEY: String = "export_data"
        private const val CHANNEL_ID = "slide_export_channel"
        private const val EXPORT_CHANNEL_NAME = "Video Export Progress"
        /** Fatia final do progresso reservada ao mux de áudio. */
        private const val MUX_PROGRESS_SHARE = 0.15f
    }

    /**
     * Does nothing below API 26, and creates the channel only when it is missing, so repeated
     * calls are cheap. The channel is low importance with sound and vibration off, so progress
     * updates stay silent.
     */
    private fun ensureChannel(app: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel(CHANNEL_ID, EXPORT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW).apply {
                    description = "Export video progress"; setSound(null, null); enableVibration(false)
                }.also(manager::createNotificationChannel)
            }
        }
    }

    /** ForegroundInfo da notificação de exportação em andamento. */
    private fun buildProgressNotification(): ForegroundInfo {
        val notification = NotificationCompat.Builder(appCtx, CHANNEL_ID)
            .setContentTitle(appCtx.getString(R.string.creatting_video))
            .setContentText(appCtx.getString(R.string.making_process))
            .setSmallIcon(R.drawable.ic_export_progress)
            .setOngoing(true)
            .setProgress(100, 0, true)   // progresso indeterminado
            .setOnlyAlertOnce(true)
            .build()
        // Uses the same notificationId that notifyProgress posts and doWork's finally cancels, so
        // all three act on one notification. The data-sync foreground type goes with the
        // setForeground call in doWork.
        return ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * Shared id for the foreground notification, its re-posts and its final cancel.
     */
    private val notificationId = 6661

    private val notificationManager: NotificationManager by lazy {
        appCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Re-posts the same indeterminate notification that buildProgressNotification builds, creating
     * the channel first. Any exception is printed and swallowed, so a notification failure never
     * ends the export.
     */
    private fun notifyProgress(progress: Int, autoCancel: Boolean) {
        try {
            ensureChannel(appCtx)
            try {
                val foregroundInfo = buildProgressNotification()
                notificationManager.notify(notificationId, foregroundInfo.notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when a running process with this package name has foreground importance. A
     * query that throws counts as foreground, so the check cannot block an export by failing.
     */
    private fun isAppInForeground(): Boolean {
        try {
            val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            val packageName = applicationContext.packageName
            return appProcesses.any { it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * Suspends until one of the completion paths completes done. It returns true only when
     * rendering and muxing both finish cleanly.
     */
    private suspend fun startExport(data: UExportData.XExportData): Boolean {
        val tmpDir = MediaHelper.getTempDirectory(appCtx)
        // The fixed name means each export writes the same temp file in the temp directory. The
        // mux step reads it from there.
        val videoOnly = File(tmpDir, "slide_video_temp.mp4")
        var cancelled = false
        val done = CompletableDeferred<Boolean>()
        // Guards exporter, activeExport and cancelled. The render callback thread and the
        // cancelling coroutine both touch them.
        val phaseLock = Any()

        val listener: VideoRecorder.RecordListener = object : VideoRecorder.RecordListener {
            override fun onReady(isTimeLapse: Boolean) {}
            override fun onProgressUpdate(progress: Float) {
                if (isStopped) return
                // Rendering fills the first 85 percent of the bar. For example, render progress
                // 0.5 gives 0.5 × 100 × 0.85 = 42.5, which rounds to 43.
                val percent = (progress * 100 * (1f - MUX_PROGRESS_SHARE)).roundToInt()
                val workData: Data = workDataOf("progress" to percent)
                setProgressAsync(workData)
            }

            override fun onRecordFinish(isComplete: Boolean, isStoppedExport: Boolean) {
                synchronized(phaseLock) {
                    exporter = null
                    // A user cancel, a stopped worker, a stopped render or an incomplete render
                    // all end the export as failed without starting the mux.
                    if (cancelled || isStopped || isStoppedExport || !isComplete) {
                        done.complete(false)
                        return
                    }
                    try {
                        val mixer = AudioMuxTask(
                            appCtx,
                            videoOnly.absolutePath,
                            data.outputDurationMs,
                            data.finalPath,
                            data.audioModel,
                            object : BaseExportService.ExportCallback {
                                override fun onProgress(progress: Int) {
                                    if (!isStopped) {
                                        // Mux progress is added on top of the 85 that rendering
                                        // reached; mux progress 10 reports 95.
                                        val reported = ((1f - MUX_PROGRESS_SHARE) * 100).roundToInt() + progress
                                        setProgressAsync(workDataOf("progress" to reported))
                                    }
                                }

                                override fun onRecordFinish(isClearRecord: Boolean, isStoppedExport: Boolean) {
                                    // A clean mux that was not stopped is the only path that
                                    // completes done with true.
                                    done.complete(isClearRecord && !isStoppedExport)
                                }
                            },
                        )
                        // Stored before run() so that the cancel branch can call cancel() on it.
                        activeExport = mixer
                        mixer.run()
                    } catch (_: Exception) {
                        done.complete(false)
                    }
                }
            }
        }

        // The lock is held while the composer is built and started, so a cancellation sees either
        // no exporter or a started one.
        synchronized(phaseLock) {
            val slideExport = SlideshowExportComposer(
                appCtx,
                videoOnly.absolutePath,
                data.quality,
                data.videoRatio,
                data.scaleType,
                ExportSession.items(),
            )
                .setBackground(data.bg)
                .setBlurRadius(data.bgBlurRadius)
                .setFilter(FilterFactory.createFilterForType(appCtx, data.filterType))
                .setSlides(data.slideItems)

            exporter = slideExport.start(listener)
            exporter?.run()
        }

        // On cancellation, cancelled is set so that a render finishing now skips the mux. Both
        // phases are stopped, then done is awaited in NonCancellable so a callback still running
        // ends before the exception is rethrown.
        return try {
            done.await()
        } catch (cause: CancellationException) {
            synchronized(phaseLock) {
                cancelled = true
                exporter?.stop()
                activeExport?.cancel()
            }
            withContext(NonCancellable) { done.await() }
            throw cause
        }
    }

    /**
     * Runs on the IO dispatcher because the render and the mux are done by blocking calls inside
     * startExport.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val admissionOwner = inputData.getString(ADMISSION_OWNER_KEY)
            ?: return@withContext Result.failure(workDataOf("error" to "Missing export owner"))
        // Admission check: a registry entry for this owner is required, so a second concurrent
        // export fails here.
        if (!com.dallavan.musicvideomaker.service.ExportJobRegistry.isActive(admissionOwner)) {
            return@withContext Result.failure(workDataOf("error" to "Another export is active"))
        }

        try {
            ensureChannel(appCtx)
            // The export is refused unless the app is in the foreground. The check comes before
            // setForeground.
            if (!isAppInForeground()) {
                return@withContext Result.failure(workDataOf("error" to "App is not in foreground"))
            }
            setForeground(buildProgressNotification())
            Log.i(TAG, "Start doWork()")
            // Another export may have replaced the session since admission. Comparing the owner
            // again keeps this job from exporting someone else's data.
            if (ExportSession.owner() != admissionOwner) {
                return@withContext Result.failure(workDataOf("error" to "Export session expired"))
            }
            val data = ExportSession.current()
                ?: return@withContext Result.failure(workDataOf("error" to "Missing export data"))
            notifyProgress(0, true)

            val success = startExport(data)

            if (success) {
                Log.d(TAG, "Export success ✅")
                notifyProgress(100, false)
                Result.success()
            } else {
                Log.e(TAG, "Export failed ❌")
                notifyProgress(0, false)
                Result.failure(workDataOf("error" to "Export failed"))
            }
        } catch (ce: CancellationException) {
            Log.w(TAG, "Cancelled by system or user")
            throw ce
        } catch (e: Exception) {
            Log.e(TAG, "Exception in export: ${e.message}", e)
            notifyProgress(0, false)
            Result.failure(workDataOf("error" to e.message))
        } finally {
            Log.w(TAG, "Worker finished or stopped → cancel notification")
            // Always runs, whether the job succeeded, failed or was cancelled. It removes the
            // notification and releases the admission owner so the next export can be admitted.
            notificationManager.cancel(notificationId)
            com.dallavan.musicvideomaker.service.ExportJobRegistry.release(admissionOwner)
        }
    }
}
