/*
 * Exports a slideshow as a started foreground service in two stages. First a
 * SlideshowExportComposer renders the slides to a temporary MP4. Then an AudioMuxTask takes that
 * file, the output duration and the audio model and writes the final path. onInitialize posts the
 * ongoing notification and enters the foreground, and onExport reads the export data from the
 * intent and starts the first stage. Progress reaches callback on a 0–100 scale that
 * getAudioProgressWeight splits between the stages, and a stage's result either starts the next
 * stage or stops the service.
 */
package com.dallavan.xslideshow.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import app.core.AudioMuxTask
import app.core.BaseTask
import app.core.FilterFactory
import app.core.MediaHelper
import app.core.SlideshowExportComposer
import app.core.VideoRecorder
import com.dallavan.xslideshow.service.UExportData.XExportData
import com.media.music.videomaker.slideshow.R
import java.io.File
import kotlin.math.roundToInt

class SlideExportService : BaseExportService() {
    private var notificationManager: NotificationManager? = null

    private var exportTask: SlideshowExportComposer? = null
    /**
     * Stays null while the render stage runs. onStop uses that to choose which stage to cancel.
     */
    private var audioTask: BaseTask? = null


    override fun onInitialize() {
        // Before Android O, the builder takes no channel.
        val builder = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O))
            NotificationCompat.Builder(applicationContext, serviceName)
        else
            NotificationCompat.Builder(applicationContext)
        builder.setContentTitle(getString(R.string.creatting_video))
            .setContentText(getString(R.string.making_process))
            .setSmallIcon(R.drawable.ic_export_progress).setOngoing(true)
            .setProgress(100, 0, true).setWhen(System.currentTimeMillis())

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
        }

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            builder.setChannelId(serviceName)
        }

        // The channel is created under serviceName with low importance. If this throws,
        // onInitialize returns without entering the foreground.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            try {
                this.notificationManager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                if (this.notificationManager != null) {
                    val notificationChannel =
                        NotificationChannel(serviceName, serviceName, NotificationManager.IMPORTANCE_LOW)
                    this.notificationManager!!.createNotificationChannel(notificationChannel)
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                return
            }
        }

        val notif = builder.build()
        // From Android Q on, the foreground type is data sync.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            startForeground(notificationId, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(notificationId, notif)
        }
    }

    override fun onExport(intent: Intent) {
        val extras = intent.getParcelableExtra<XExportData?>(exportDataExtraKey)
        // Without export data or a final path, onExport starts nothing.
        val finalPath = if ((extras != null)) extras.finalPath else null

        if (finalPath != null) {
            val tempDir = MediaHelper.getTempDirectory(this)
            // The temporary file has a fixed name, so each export overwrites the previous one.
            val tempFile = File(tempDir, "slide_video_temp.mp4")
            if (extras == null) {
                callback?.onRecordFinish(false, false)
                stopForeground(true)
                stopSelf()
                return
            }

            // Cleared so that a stop during rendering cancels the composer.
            audioTask = null
            exportTask = SlideshowExportComposer(
                this,
                tempFile.absolutePath,
                extras.quality,
                extras.videoRatio,
                extras.scaleType,
                emptyList()
            )
                .setSlides(extras.slideItems)
                .setBackground(extras.bg)
                .setFilter(FilterFactory.createFilterForType(this, extras.filterType))
                .setBlurRadius(extras.bgBlurRadius)
                .setListener(object : VideoRecorder.RecordListener {
                    override fun onReady(isTimeLapse: Boolean) {
                    }

                    // The render stage fills the first (1 - audioProgressWeight) share of the 0–100
                    // range. If that factor were 0.7, render progress 0.5 would report 35.
                    override fun onProgressUpdate(progress: Float) {
                        callback?.onProgress(
                            (
                                progress * 100 * (1f - BaseExportService.getAudioProgressWeight())
                            ).roundToInt()
                        )
                    }

                    // Success reports exactly the render-stage share and then starts the audio
                    // stage. Failure forwards stopped and ends the service.
                    override fun onRecordFinish(success: Boolean, stopped: Boolean) {
                        if (success) {
                            callback?.onProgress(
                                (
                                    100f * (1f - BaseExportService.getAudioProgressWeight())
                                ).roundToInt()
                            )
                            runFfmpegExport(
                                tempFile.absolutePath,
                                finalPath,
                                extras
                            )
                        } else {
                            callback?.onRecordFinish(false, stopped)
                            this@SlideExportService.stopForeground(true)
                            this@SlideExportService.stopSelf()
                        }
                    }
                })
            exportTask?.start()
        }
    }

    private fun runFfmpegExport(sourcePath: String, outputPath: String, data: XExportData) {
        audioTask = AudioMuxTask(
            this, sourcePath, data.outputDurationMs, outputPath,
            data.audioModel, object : BaseExportService.ExportCallback {
                override fun onProgress(progress: Int) {
                    Log.d("www", "onRecordProgress " + progress)
                    // Audio progress is added on top of the finished render share. With a weight
                    // of 0.3, the base is 70, and audio progress 20 reports 90.
                    callback?.onProgress(
                        (
                            100f * (1f - BaseExportService.getAudioProgressWeight())
                        ).roundToInt() + progress
                    )
                }

                // The result is forwarded as-is, and the service stops whether or not the export
                // succeeded.
                override fun onRecordFinish(success: Boolean, stopped: Boolean) {
                    Log.d("www", "onRecordFinish " + success)
                    callback?.onRecordFinish(success, stopped)
                    this@SlideExportService.stopForeground(true)
                    this@SlideExportService.stopSelf()
                }
            }
        )

        Log.d("www", "doFFmpegCommand starttt ")
        audioTask?.run()
    }

    override fun onStop() {
        // Cancels the audio stage once it exists, and otherwise stops the composer.
        if (audioTask != null) {
            Log.d("www", "stopExportVideo audHandler ")
            audioTask!!.cancel()
        } else {
            Log.d("www", "stopExportVideo exportHnd ")
            exportTask?.stop()
        }
    }

    companion object {
        /**
         * The key that startExport writes and onExport reads.
         */
        const val exportDataExtraKey = "export-data-model-extras"

        /**
         * data may be null, and then onExport finds no final path and does nothing. A null context
         * makes this a no-op.
         */
        @JvmStatic
        fun startExport(context: Context?, data: XExportData? = null) {
            val bundle = Bundle()
            bundle.putParcelable(exportDataExtraKey, data)
            val intent = Intent(context, SlideExportService::class.java)
            intent.setAction(BaseExportService.getExportAction())
            intent.putExtras(bundle)
            context?.startService(intent)
        }

        /**
         * Sends the stop action, which is the same action cancelExport sends.
         */
        @JvmStatic
        fun stopExport(context: Context?) {
            val intent = Intent(context, SlideExportService::class.java)
            intent.setAction(BaseExportService.getStopAction())
            context?.startService(intent)
        }

        /**
         * Binds with the none action. BIND_AUTO_CREATE creates the service if it is not running.
         */
        @JvmStatic
        fun bindExport(context: Context?, connection: ServiceConnection) {
            val intent = Intent(context, SlideExportService::class.java)
            intent.setAction(BaseExportService.getNoneAction())
            context?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }

        /**
         * Unbinds the given connection first and then binds again with the none action.
         */
        @JvmStatic
        fun rebindExport(context: Context?, connection: ServiceConnection) {
            context?.unbindService(connection)
            val intent = Intent(context, SlideExportService::class.java)
            intent.setAction(BaseExportService.getNoneAction())
            context?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }

        @JvmStatic
        fun cancelExport(context: Context?) {
            val intent = Intent(context, SlideExportService::class.java)
            intent.setAction(BaseExportService.getStopAction())
            context?.startService(intent)
        }
    }
}
