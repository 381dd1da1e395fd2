/*
 * Runs a single template video export as a foreground service and reports its progress and outcome
 * through the job's state flow. A start command looks up the job in ExportJobRegistry, posts the
 * ongoing notification and launches runExport on a main-thread scope. runExport renders the
 * document to result.mp4 in a per-job work directory, then publishes and indexes the video.
 * Afterwards it deletes the work directory, revokes the hidden project, records analytics and
 * stops the service. onTaskRemoved and onTimeout ask the exporter to cancel and tear down the
 * scope.
 */
package com.dallavan.musicvideomaker.template.export

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import app.core.ExportQuality
import app.core.ExportStatus
import app.core.MigrationDirectoryProvider
import app.core.TemplateExportPublication
import app.core.TemplateFfmpegMediaBackend
import app.core.TemplateExportRequest
import app.core.TemplateResolutionPolicy
import app.core.TemplateVideoExporter
import com.dallavan.musicvideomaker.service.HiddenProjectRegistry
import com.media.music.videomaker.slideshow.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateExportService : Service() {

    /**
     * Set only once a start command accepts a job, so onTaskRemoved and onTimeout can reach its
     * exporter; it stays null when nothing was started.
     */
    private var currentJob: ExportJob? = null
    /**
     * SupervisorJob keeps one failing child, such as the status collector, from cancelling the
     * others; cancelling the scope stops every export coroutine at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun showForegroundNotification(job: ExportJob) {
        // Notification channels exist only from API 26; on older releases the channel id passed to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(
                    "template-export",
                    getString(R.string.video_being_exported), NotificationManager.IMPORTANCE_LOW
                )
            )
        }

        // The data URI holds the job id, so two jobs give PendingIntents that are not equal, and
        // FLAG_UPDATE_CURRENT does not overwrite one job's extra with another's.
        val pendingIntent = PendingIntent.getActivity(
            this,
            711,
            Intent(this, TemplateExportNotificationActivity::class.java)
                .putExtra("template-export-job", job.id)
                .setData(Uri.fromParts("template-export", job.id, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification =
            NotificationCompat.Builder(this, "template-export")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.video_being_exported))
                .setContentText(getString(R.string.making_process))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setProgress(100, 0, true)
                .build()

        // API 35 and later get the media-processing type, API 34 gets data-sync, and older
        // releases take no type argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            startForeground(711, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROCESSING)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(711, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(711, notification)
        }
    }

    /**
     * Must run on the service scope. Its result is written to job.stateFlow only after cleanup,
     * and any non-Exception throwable is rethrown only after the service has been stopped.
     */
    private suspend fun runExport(job: ExportJob) {
        job.tracker.trackStart()
        val workDir = File(
            MigrationDirectoryProvider.getProjectDirectory(this),
            job.id
        )
        val mediaAudioBackend = TemplateFfmpegMediaBackend()
        val exporter = TemplateVideoExporter(
            context = this,
            encoder = mediaAudioBackend
        ).apply { job.exporter = this }
        // Copies only Progress statuses into the job's state as Running; the final state is set by
        // this method, not by the collector.
        val statusJob = scope.launch {
            exporter.statusFlow.collect { statusValue ->
                if (statusValue is ExportStatus.Progress) {
                    job.stateFlow.value = ExportResult.Running(
                        statusValue.progress.progressPercent,
                        statusValue.progress.canCancel
                    )
                }
            }
        }
        // result and finalPhase are moved forward before each risky step. If that step throws,
        // they still name the stage that failed.
        var result: ExportResult = ExportResult.Failed.INSTANCE
        var finalPhase = "render"
        var throwable: Throwable? = null
        try {
            val exportCanvasSize = TemplateResolutionPolicy.INSTANCE.fitSize(job.snapshot.descriptor.size, job.quality)
            val document = job.snapshot
            val outputFile =
                File(
                    workDir,
                    "result.mp4"
                )
            val videoBitrateKbps = TemplateResolutionPolicy.INSTANCE.bitrateKbps(exportCanvasSize, 30)
            val renderResult = exporter.export(
                request = TemplateExportRequest(document, outputFile.path, job.quality, 30, videoBitrateKbps * 1000)
            )
            when (renderResult) {
                is ExportStatus.Success -> withContext(NonCancellable) {
                    job.stateFlow.value = ExportResult.Running(99, false)
                    finalPhase = "publication"
                    // Set to PublishFailed before publishing, so a throw from publish leaves it in
                    // place, and the catch blocks below keep it because they do not overwrite
                    // post-render results.
                    result = ExportResult.PublishFailed(renderResult.title)
                    val video = withContext(Dispatchers.IO) {
                        TemplateExportPublication.publish(
                            this@TemplateExportService,
                            File(renderResult.title),
                            job.title,
                            job.snapshot.outputDurationUs / 1_000_000,
                            "${exportCanvasSize.width}x${exportCanvasSize.height}"
                        )
                    }
                    finalPhase = "index"
                    result = ExportResult.IndexFailed(video)
                    withContext(Dispatchers.IO) {
                        TemplateExportPublication.registerVideo(this@TemplateExportService, video)
                    }
                    result = ExportResult.Done(video)
                }
                ExportStatus.Cancelled -> result = ExportResult.Cancelled.INSTANCE
                is ExportStatus.Failure -> {
                    // The failure reason is stored on the job before the state becomes Failed.
                    job.failureReason = renderResult.error.reason
                    result = ExportResult.Failed.INSTANCE
                }
                else -> result = ExportResult.Failed.INSTANCE
            }
        } catch (error: CancellationException) {
            if (result !is ExportResult.Done && result !is ExportResult.IndexFailed &&
                result !is ExportResult.PublishFailed
            ) {
                result = ExportResult.Cancelled.INSTANCE
            }
        } catch (error: Exception) {
            if (result !is ExportResult.Done && result !is ExportResult.IndexFailed &&
                result !is ExportResult.PublishFailed
            ) {
                result = ExportResult.Failed.INSTANCE
            }
        } catch (error: Throwable) {
            throwable = error
        }

        withContext(NonCancellable) {
            // The collector is stopped first, so a late Progress cannot overwrite the final state
            // written below.
            statusJob.cancelAndJoin()
            // The rendered file is kept while a failed publication can still be retried.
            if (result !is ExportResult.PublishFailed || job.ownerTaskId == null) {
                withContext(Dispatchers.IO) {
                    runCatching { workDir.deleteRecursively() }
                }
            }
        }
        job.exporter = null
        // The hidden project and the export admission stay only when publication or indexing
        // failed and job.ownerTaskId is not null. In every other case they are given back.
        if ((result !is ExportResult.IndexFailed && result !is ExportResult.PublishFailed) || job.ownerTaskId == null) {
            HiddenProjectRegistry.revoke(job.id)
            ExportJobRegistry.release(job.id)
        }
        when (result) {
            is ExportResult.Done -> job.tracker.trackFinish("template_export_done", null)
            ExportResult.Cancelled.INSTANCE ->
                job.tracker.trackFinish("template_export_cancelled", null)
            is ExportResult.PublishFailed -> if (job.ownerTaskId == null) {
                job.tracker.trackFinish("template_export_fail", "publication")
            } else {
                job.tracker.track("template_export_publish_retry_required")
            }
            is ExportResult.IndexFailed -> if (job.ownerTaskId == null) {
                job.tracker.trackFinish("template_export_fail", "index")
            } else {
                job.tracker.track("template_export_index_retry_required")
            }
            else -> job.tracker.trackFinish("template_export_fail", finalPhase)
        }
        // Written last, after file cleanup and registry changes, so an observer that sees the
        // final state sees the finished side effects.
        job.stateFlow.value = result

        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
        // Rethrown after stopSelf, so the foreground notification is already removed when the
        // error propagates.
        throwable?.let { throw it }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra or an unknown id gives null, and that start request is stopped.
        val job = ExportJobRegistry.peek(intent?.getStringExtra("template-export-job"))
        if (job == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // isAccepted is set to true when a job is accepted below, so a repeated start for the
        // same job returns here without launching a second export.
        if (job.isAccepted) {
            return Service.START_NOT_STICKY
        }
        // Only a job still in Running state is exported; jobs that already finished or failed are
        // dropped.
        if (job.stateFlow.value !is ExportResult.Running) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        job.isAccepted = true
        currentJob = job

        try {
            showForegroundNotification(job)
            // startForeground is called before the coroutine launches, so the service is in the
            // foreground before any encoding work begins.
            scope.launch { runExport(job) }
        } catch (error: Exception) {
            // UNDISPATCHED runs the cleanup at once on this thread up to its first suspension,
            // instead of queueing it. Like runExport, it deletes the work directory, revokes the
            // project and marks the job Failed.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                withContext(NonCancellable) {
                    withContext(Dispatchers.IO) {
                        runCatching {
                            File(MigrationDirectoryProvider.getProjectDirectory(this@TemplateExportService), job.id)
                                .deleteRecursively()
                        }
                    }
                    HiddenProjectRegistry.revoke(job.id)
                    ExportJobRegistry.release(job.id)
                    job.tracker.trackFinish("template_export_fail", "foreground_start")
                    job.stateFlow.value = ExportResult.Failed.INSTANCE
                    runCatching {
                        ServiceCompat.stopForeground(this@TemplateExportService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                    }
                    stopSelf(startId)
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Clears the failure reason and asks the exporter to stop before the scope is cancelled, so
        // encoding halts as well as the coroutine.
        currentJob?.setFailureReason(null)
        currentJob?.exporter?.requestCancel()
        scope.cancel()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * The platform calls this when the foreground-service time limit for this type is reached. The
     * service must leave the foreground and stop promptly, so the export is cancelled here without
     * waiting for runExport.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        currentJob?.exporter?.requestCancel()
        scope.cancel()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
