/*
 * Runs a video export as a started foreground service, with the actual export work supplied by
 * subclasses through startExport and stopExport. onStartCommand dispatches on the intent action:
 * the export action posts an ongoing notification with an indeterminate progress bar and then
 * calls startExport, and the stop action removes that notification and calls stopExport. Clients
 * that bind get a LocalBinder that returns this instance, so they can set listener and receive
 * progress and finish callbacks. Returning START_NOT_STICKY keeps the system from recreating the
 * service after it is killed unless new start intents are pending.
 */
package com.dallavan.musicvideomaker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.media.music.videomaker.slideshow.R
import androidx.core.app.NotificationCompat
import app.core.ExportResult
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseExportService : Service() {
    companion object {
        val noneAction = "com.action.NONE_ACTION"
        val exportVideoAction = "com.action.ExportVideo"
        val executeAction = "com.action.ExportVideo.execute"
        val stopAction = "com.action.StopExportVideo"

        @JvmStatic
        val isRunning = AtomicBoolean(true)
    }

    private var notificationManager: NotificationManager? = null

    open var listener: ExportListener? = null

    protected val channelId = "ExportServiceClz"
    protected val notificationId = 20485

    private val handler = Handler(Looper.getMainLooper())

    protected abstract fun startExport(intent: Intent)

    protected abstract fun stopExport()

    interface ExportListener {
        fun onProgress(progress: Int)

        // checkAudio defaults to true and result defaults to null, so a caller can report only
        // success or failure.
        fun onRecordFinish(
            isSuccess: Boolean,
            checkAudio: Boolean = true,
            result: ExportResult? = null
        )
    }

    inner class LocalBinder : Binder() {
        fun getService(): BaseExportService = this@BaseExportService
    }

    /**
     * Each bind returns a new LocalBinder, and every one of them points back to this same service
     * instance.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder()
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    protected open fun startForegroundNotification() {
        // The channel-aware builder is used only on API 26 and above, because a notification
        // posted there without a channel is not shown.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(applicationContext, channelId)
        } else {
            NotificationCompat.Builder(applicationContext)
        }
        builder.setContentTitle(getString(R.string.creatting_video))
            .setContentText(getString(R.string.making_process))
            .setSmallIcon(R.drawable.ic_export_progress)
            .setOngoing(true)
            .setProgress(100, 0, true)
            .setWhen(System.currentTimeMillis())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(1)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If getting the manager or creating the channel throws, the method returns early, so
            // startForeground is not called for that export.
            try {
                notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager?.run {
                    val channel =
                        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
                    createNotificationChannel(channel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        val notification: Notification = builder.build()
        // The fixed notificationId means each later export replaces the same notification instead
        // of adding a new one.
        startForeground(notificationId, notification)
    }

    private fun buildForegroundNotification() {
        startForegroundNotification()
    }

    private fun handleExport(intent: Intent) {
        buildForegroundNotification()
        startExport(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            when (action) {
                executeAction -> {}
                exportVideoAction -> {
                    handleExport(this)
                }
                stopAction -> {
                    // The notification is removed before the subclass is told to stop, and the
                    // service itself keeps running.
                    stopForeground(true)
                    stopExport()
                }
            }
        }
        return START_NOT_STICKY
    }
}
