/*
 * Runs one video export through a bound service and shows its progress until it finishes.
 * initViews reads the size and compress factor, picks an output path and binds the service. When
 * the service connects, the fragment registers itself as the listener and starts the export.
 * Progress and finish callbacks are posted to mainHandler; onExportFinished unbinds, then either
 * saves and previews the video or shows an error dialog. serviceBound keeps onDestroyView and
 * onExportFinished from both unbinding, and stopRequested makes later resumes repeat the stop.
 */
package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.dallavan.core.AdBannerLoader
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.service.BaseExportService
import com.dallavan.musicvideomaker.service.ExportVideoService
import com.media.music.videomaker.slideshow.R
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Service callbacks only post work to mainHandler, so view updates happen on the main looper
 * whatever thread the service calls from.
 */
class ExportFragment : BaseFragment(), BaseExportService.ExportListener {

    private lateinit var binding: ExportFragmentBinding
    private val videoViewModel: VideoViewModel by activityViewModels()
    /**
     * -1 means no size was given; it is passed to the service unchanged and ends up in the
     * resolution string, for example "-1x-1".
     */
    private var videoWidth = -1
    private var videoHeight = -1
    private var outputName = ""
    /**
     * Stays true until onRecordFinish; while true, back navigation opens the progress dialog
     * instead of leaving.
     */
    private var showExitConfirm = true
    private var compressFactor: Float = 1f
    private val mainHandler = Handler(Looper.getMainLooper())
    private var outputPath = ""
    private var videoDuration: Long = 0
    private var progressDialog: ExportProgressDialog? = null
    private var exportService: BaseExportService? = null
    private val serviceBound = AtomicBoolean(false)
    /**
     * Never reset here, so once any stop is requested, every later onResume stops the service
     * again.
     */
    private val stopRequested = AtomicBoolean(false)
    /**
     * Not changed in this class, so the service always receives MEDIUM.
     */
    private var compressionLevel: Priority = Priority.MEDIUM

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
            exportService = (iBinder as BaseExportService.LocalBinder).getService()
            // Clears the service's shared isRunning flag only if it is true; onRecordFinish sets
            // it back from false to true.
            BaseExportService.isRunning.compareAndSet(true, false)
            // The listener is attached before startExportService so that callbacks from the export
            // it starts reach this fragment.
            exportService?.listener = this@ExportFragment
            serviceBound.set(true)
            startExportService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            exportService = null
            serviceBound.set(false)
        }
    }

    override fun onProgress(progress: Int) {
        // Clamps progress to 1..99: a report of 0 shows 1% and 100 shows 99%. Completion is shown
        // by the finish path replacing the screen, not by the text.
        updateProgress(progress.coerceIn(1, 99))
    }

    override fun onRecordFinish(success: Boolean, cancelled: Boolean, result: ExportResult?) {
        // error stays null, so a failed, non-cancelled export always reaches
        // showCreateErrorDialog.
        val error: ErrorInfo? = null
        BaseExportService.isRunning.compareAndSet(false, true)
        mainHandler.post { this@ExportFragment.onExportFinished(success, cancelled, error) }
        // After this, back navigation skips the confirmation and leaves directly.
        showExitConfirm = false
    }

    private fun startExportService() {
        ExportVideoService.start(
            context,
            videoViewModel.selectedVideo.value,
            outputPath,
            compressionLevel,
            compressFactor,
            videoWidth,
            videoHeight
        )
    }

    private fun updateProgress(progress: Int) {
        mainHandler.post {
            this@ExportFragment.updateProgressText(progress)
        }
    }

    private fun updateProgressText(progress: Int) {
        // Formats with the default locale, for example 42 becomes "42%".
        binding.percentText.text = String.format(Locale.getDefault(), "%d%%", progress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExportFragmentBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun initViews(view: View?) {
        // The toolbar's navigation button goes through hideKeyboard, which acts as this screen's
        // back action.
        binding.toolbar.setNavigationOnClickListener { hideKeyboard() }
        val arguments = arguments
        if (arguments != null) {
            // Defaults match newInstance, so a fragment without arguments still gets -1, -1 and
            // 1.0.
            videoWidth = arguments.getInt(VIDEO_WIDTH_KEY, -1)
            videoHeight = arguments.getInt(VIDEO_HEIGHT_KEY, -1)
            compressFactor = arguments.getFloat(COMPRESS_FACTOR_KEY, 1.0f)
        }
        outputName = MediaHelper.generateVideoName()
        // Builds the path as the app's directory, a separator, the generated name and ".mp4";
        // outputName is kept for the database record.
        outputPath = MediaHelper.getMvMakerDirectory() + File.separator + outputName + ".mp4"
        val selectedVideo = videoViewModel.selectedVideo.value
        // Without a selected video, no thumbnail is loaded and no service is bound, so no export
        // starts.
        if (selectedVideo != null) {
            Glide.with(this)
                .load(selectedVideo.getThumbnailUri())
                .apply(com.bumptech.glide.request.RequestOptions().override(300, 300))
                .into(binding.thumbnail)
            videoDuration = selectedVideo.duration
            binding.percentText.setText(String.format(Locale.getDefault(), "%d%%", 0))

            // Only binds here; the export itself starts in onServiceConnected.
            ExportVideoService.bind(context, serviceConnection)
        }

        loadNativeAd()
        Analytics.helper.logEvent("on_screen_export_video")
    }

    override fun onDestroyView() {
        // Leaving this view always stops the export service, and lets go of it so the service no
        // longer holds this fragment.
        stopExportService()
        exportService?.listener = null
        // compareAndSet skips the unbind when onExportFinished has already done it.
        if (serviceBound.compareAndSet(true, false)) {
            context?.unbindService(serviceConnection)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the stop on return if one was requested earlier, for example from an error
        // dialog.
        if (stopRequested.get()) {
            stopExportService()
        }
    }

    // While the export runs, leaving the screen has to be confirmed first
    override fun hideKeyboard() {
        if (showExitConfirm) {
            showProgressDialog()
        } else {
            super.hideKeyboard()
        }
    }

    private fun showProgressDialog() {
        // Confirming clears every pending post on mainHandler, including a queued
        // onExportFinished, then leaves through the base back behaviour.
        this.progressDialog = ExportProgressDialog.newInstance { _ ->
            mainHandler.removeCallbacksAndMessages(null)
            super@ExportFragment.hideKeyboard()
        }
        activity?.apply {
            progressDialog?.show(supportFragmentManager, ExportProgressDialog::class.java.simpleName)
        }
    }

    private fun onExportFinished(
        success: Boolean,
        cancelled: Boolean,
        error: ErrorInfo?,
    ) {
        // dismissAllowingStateLoss lets the dialog close even if this posted call runs after the
        // state was saved.
        if (progressDialog?.isAdded == true) {
            progressDialog?.dismissAllowingStateLoss()
        }

        // unbindService throws if the connection is not registered, so the failure is caught and
        // only logged.
        try {
            if (serviceBound.compareAndSet(true, false)) {
                context?.unbindService(serviceConnection)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (success) {
            // The size is read from the finished file; File.length returns 0 if the file does not
            // exist.
            val videoModel = VideoItem(
                outputPath,
                outputName,
                videoDuration,
                File(outputPath).length(),
                System.currentTimeMillis()
            )
            videoModel.resolution = "${videoWidth}x${videoHeight}"
            // The video is stored in the app database, then added to the media store, and only
            // then is the preview opened.
            MusicVideoDatabase.getInstance(context).insertVideo(videoModel)
            MediaHelper.addVideoToMediaStore(
                context,
                outputPath,
                outputName,
                videoModel.resolution,
                0L
            )
            replaceFragmentIfAdded(
                VideoPreviewFragment.newInstance(outputPath, 2, -1),
                R.id.main_container,
                0
            )
        } else if (!cancelled) {
            if (error is CompressLimitError) {
                showCompressLimitDialog()
            } else {
                showCreateErrorDialog()
            }
        }
    }

    private fun showCompressLimitDialog() {
        // requireContext throws if the fragment is detached, while showCreateErrorDialog skips the
        // dialog when context is null.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.unable_to_compress_anymore)
            .setCancelable(false)
            .setNegativeButton(R.string.back) { dialog, _ ->
                this.stopExportService()
                dialog.dismiss()
                activity?.supportFragmentManager?.popBackStack()
            }
            .show()
    }

    private fun showCreateErrorDialog() {
        context?.apply {
            AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.cant_create_video_please_try_again_later)
                .setCancelable(false)
                .setNegativeButton(R.string.back) { dialog, _ ->
                    this@ExportFragment.stopExportService()
                    dialog.dismiss()
                    activity?.supportFragmentManager?.popBackStack()
                }
                .show()
        }
    }


    private fun loadNativeAd() {
        // Premium users get no ad, and the ad container is left as it is.
        if (MyApplication.isPremium()) return
        context?.apply {
            val nativeAd = AdLoader2.getAd(this)
            AdBannerLoader.loadAd(
                nativeAd,
                binding.adLayout.adContainer,
                true
            )
        }
    }

    private fun stopExportService() {
        // The flag is set before stopping so that onResume stops the service again later.
        stopRequested.set(true)
        ExportVideoService.stop(context)
    }

    companion object {
        const val VIDEO_WIDTH_KEY = "com.export.key.VIDEO_WIDTH"
        const val VIDEO_HEIGHT_KEY = "com.export.key.VIDEO_HEIGHT"
        const val COMPRESS_FACTOR_KEY = "com.export.key.COMPRESS_FACTOR"

        /**
         * Argument defaults match those in initViews, so omitted values read back the same.
         */
        fun newInstance(compressFactor: Float = 1f, videoWidth: Int = -1, videoHeight: Int = -1): ExportFragment {
            val exportFragment = ExportFragment()
            val arguments = Bundle()
            arguments.putInt(VIDEO_WIDTH_KEY, videoWidth)
            arguments.putInt(VIDEO_HEIGHT_KEY, videoHeight)
            arguments.putFloat(COMPRESS_FACTOR_KEY, compressFactor)
            exportFragment.setArguments(arguments)
            return exportFragment
        }
    }
}
