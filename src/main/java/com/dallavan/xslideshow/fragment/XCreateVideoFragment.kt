/*
 * Runs one slideshow export and shows its progress, then offers preview, sharing and navigation
 * once the file is written. Export data and an admission owner string come in through the
 * arguments, and the fragment binds to the export service to receive its callbacks.
 * initFromArguments resumes or starts the export through the activity-scoped view model, whose
 * progress LiveData reports alongside the service's progress callback. Both progress sources and
 * the finish callback are posted to the main thread before they touch the view. Every way out of
 * the screen goes through cancelExportAndLeave, and the released flag keeps onDestroyView from
 * cancelling a second time.
 */
package com.dallavan.xslideshow.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dallavan.core.AppUtils
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.activity.MainActivity
import com.dallavan.musicvideomaker.activity.PremiumActivity
import com.dallavan.musicvideomaker.exoplayer.PlayerIntentBuilder
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import com.dallavan.xslideshow.service.BaseExportService
import com.dallavan.xslideshow.service.UExportData
import com.media.music.videomaker.slideshow.R
import app.core.Analytics
import app.core.BaseBundleHelper
import app.core.BaseNativeAdFragment
import app.core.TimeFormat
import app.core.ConfirmDialogFragment
import app.core.ExportLog
import app.core.ExportSession
import app.core.ExportResult
import app.core.GlideUtil
import android.util.Log
import app.core.DebugLog
import app.core.MediaHelper
import app.core.MusicVideoDatabase
import app.core.PremiumFragment
import app.core.ToastUtils
import app.core.UriUtils
import app.core.VideoItem
import app.core.XCreateVideoBinding
import app.core.XCreateViewModel
import com.dallavan.xslideshow.service.SlideExportService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the service's export callback, so the service can call back before the view exists or
 * after it is gone, and every UI step first checks that the view is attached.
 */
class XCreateVideoFragment : BaseNativeAdFragment<XCreateVideoBinding>(),
    BaseExportService.ExportCallback {
    private var exportService: BaseExportService? = null
    /**
     * Export length in milliseconds, copied from the export data's outputDurationMs and stored
     * with the database entry.
     */
    private var duration = 0L
    private var onCloseCallback: (() -> Unit)? = null
    /**
     * Starts true, so back during the export asks whether to stop; onRecordFinish clears it, after
     * which back offers a return to the editor instead.
     */
    private var exporting = true
    /**
     * Lazy, so the generated name is fixed on first use and outputPath and the database entry
     * share the same name.
     */
    private val baseFileName by lazy { createBaseFileName() }
    /**
     * Directory plus base name plus ".mp4"; startExportTask writes it into the export data as
     * finalPath, and getExportPath falls back to it when no session path exists.
     */
    private val outputPath by lazy {
        MediaHelper.getMvMakerDirectory() + File.separator + baseFileName + ".mp4"
    }
    /**
     * Used only for the resolution string; falls back to 720x720 when the arguments or the
     * parcelable export data are missing.
     */
    private val videoSize by lazy {
        arguments?.getParcelable<UExportData.XExportData>(EXPORT_DATA_KEY)
            ?.let { it.videoRatio.computeSize(it.quality) }
            ?: Size(720, 720)
    }
    /**
     * Callbacks may arrive on other threads, so all view updates are posted here; onDestroyView
     * clears its pending messages.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set on connect and cleared by the first unbind, so onExportFinished unbinds at most once per
     * binding.
     */
    private val serviceBound = AtomicBoolean(false)
    /**
     * initFromArguments is called from both initViews and onServiceConnected; this flag lets only
     * the first call run until onDestroyView resets it.
     */
    private val argumentsInitialized = AtomicBoolean(false)
    /**
     * Application context captured in initViews, so the IO coroutine can write to the database
     * after the fragment detaches.
     */
    private var appContext: Context? = null

    companion object {
        private const val EXPORT_DATA_KEY = "XCreateVideoFragment.EXPORT_DATA"

        /**
         * Stores both values under the keys that initFromArguments and onDestroyView read back.
         */
        fun newInstance(
            exportData: UExportData.XExportData,
            exportOwner: String,
        ): XCreateVideoFragment =
            XCreateVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXPORT_DATA_KEY, exportData)
                    putString("export_admission_owner", exportOwner)
                }
            }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
            Log.d("dwww", "onServiceConnected name=$name")
            // The cast assumes the binder is the service's in-process LocalBinder.
            exportService = (iBinder as BaseExportService.LocalBinder).service
            // Clears the running flag only if it is set; onRecordFinish sets it back with the
            // opposite compareAndSet.
            BaseExportService.getExportRunning().compareAndSet(true, false)
            exportService?.setCallback(this@XCreateVideoFragment)
            serviceBound.set(true)
            // Has no effect if initViews already ran it.
            initFromArguments()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.d("zzzzzz", "onServiceDisconnected")
            // Dropping the reference and the bound flag keeps onExportFinished from unbinding a
            // connection that is already lost.
            exportService = null
            serviceBound.set(false)
        }
    }

    /**
     * The grant result is ignored, so the export goes ahead whether or not notifications are
     * allowed.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) { }

    private val exportViewModel by activityViewModels<XCreateViewModel>()
    private val released = AtomicBoolean(false)

    /**
     * Registered in initViews and unregistered in onDestroy, so it can still fire between a
     * destroyed view and the fragment's own destruction.
     */
    private val storageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("MVMakeraction_not_enough_space_storage" == intent?.action) {
                handleStorageFull()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): XCreateVideoBinding {
        return XCreateVideoBinding.inflate(inflater, container, false)
    }

    override fun onProgress(percent: Int) {
        Log.d("zzzzz", "percent = $percent")
        // For example, -5 becomes 0 and 120 becomes 100 before the progress bar sees it.
        postProgress(percent.coerceIn(0, 100))
    }

    /**
     * Reached from the service, from onAdmissionResult, and directly from initFromArguments when
     * space is short or the owner is missing. On success the database and MediaStore insert starts
     * before any UI change.
     */
    override fun onRecordFinish(success: Boolean, cancelled: Boolean) {
        DebugLog.log("onRecordFinish")
        BaseExportService.getExportRunning().compareAndSet(false, true)
        exporting = false
        if (success) {
            addVideoToStudio()
            Analytics.logEvent("xslide_on_export_done")
        } else {
            Analytics.logEvent("xslide_on_export_fail")
        }
        // Posted because this may run off the main thread; onExportFinishedPosted drops the work
        // if the view has gone.
        mainHandler.post { onExportFinishedPosted(success, cancelled) }
    }

    private fun onExportFinishedPosted(success: Boolean, cancelled: Boolean) {
        if (!isViewAttached()) return
        // Closes any open stop or back dialog, so it cannot stay on top of the result or error
        // screen.
        dismissDialogs()
        onExportFinished(success, cancelled)
    }

    /**
     * Handles back: with the error layout shown it leaves at once, while exporting it asks to
     * stop, and after a finished export it asks to go back to the editor.
     */
    override fun hideKeyboard() {
        if (binding.layoutError.root.visibility == View.VISIBLE) {
            cancelExportAndLeave()
        } else if (exporting) {
            showStopExportingDialog()
        } else {
            showBackToEditorDialog()
        }
    }

    private fun dismissDialogs() {
        if (!isAdded) return
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ConfirmDialogFragment && fragment.isAdded) {
                // Allows state loss because a finish may be handled after the fragment's state has
                // been saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun initViews(view: View?) {
        // The permission exists only on API 33 and later, so it is requested only there.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        appContext = requireContext().applicationContext
        registerReceivers(storageReceiver, "MVMakeraction_not_enough_space_storage")
        // The connection callback may arrive before or after the initFromArguments call below; the
        // flag makes the first one win.
        SlideExportService.bindExport(context, serviceConnection)

        binding.imgPreviewVideo.setOnClickListener(this::onOpenVideoClick)
        binding.btnPlay.setOnClickListener(this::onOpenVideoClick)
        binding.btnDone.setOnClickListener(this::onDoneButtonClick)
        binding.btnBack.setOnClickListener(this::onCancelClick)

        binding.btnFacebook.setOnClickListener(this::dispatchShareClick)
        binding.btnYoutube.setOnClickListener(this::dispatchShareClick)
        binding.btnTwitter.setOnClickListener(this::dispatchShareClick)
        binding.btnInstagram.setOnClickListener(this::dispatchShareClick)
        binding.btnWhatsapp.setOnClickListener(this::dispatchShareClick)
        binding.btnTiktok.setOnClickListener(this::dispatchShareClick)
        binding.btnShareMore.setOnClickListener(this::dispatchShareClick)

        // Remove-ads is offered only to non-premium users; refreshData hides it later if premium
        // status arrives.
        if (!MyApplication.isPremiumState()) {
            binding.btnRemoveAds.visibility = View.VISIBLE
        } else {
            binding.btnRemoveAds.visibility = View.GONE
        }
        binding.btnRemoveAds.setOnClickListener(this::onRemoveAdsClick)


        initFromArguments()
        Analytics.logEvent("xslide_scr_create_video")
    }

    /** Back button; ignored on fast repeated clicks. */
    private fun onCancelClick(view: View) {
        // A second back tap within the debounce window does nothing.
        if (TimeFormat.isDebounced()) return
        hideKeyboard()
    }

    private fun onRemoveAdsClick(view: View) {
        if (!MyApplication.isPremiumState()) {
            PremiumActivity.showRandomPremium(activity, R.id.main_layout, null)
        }
        Analytics.logEvent("click_remove_ads_xslide_export")
    }


    /**
     * Can only hide the remove-ads button and never shows it again.
     */
    override fun refreshData() {
        super.refreshData()
        if (MyApplication.isPremiumState()) {
            binding.btnRemoveAds.visibility = View.GONE
        }
    }

    private fun addVideoToStudio() {
        // The scope is not tied to the fragment's lifecycle, so the insert completes even after
        // the user leaves; any exception is printed and skipped.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val videoItem = VideoItem(
                    getExportPath(),
                    baseFileName,
                    duration,
                    File(getExportPath()).length(),
                    System.currentTimeMillis()
                )
                // For example, a 1280 by 720 size gives "1280x720", the same string passed to
                // MediaStore.
                videoItem.resolution = "${videoSize.width}x${videoSize.height}"
                MusicVideoDatabase.getInstance(appContext).insertVideo(videoItem)

                MediaHelper.addVideoToMediaStore(
                    appContext,
                    getExportPath(),
                    baseFileName,
                    videoItem.resolution,
                    0L
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getExportPath(): String {
        // Prefers the path held by the current export session and falls back to this fragment's
        // outputPath.
        return ExportSession.current()?.finalPath
            ?: outputPath
    }

    private fun getViewModel(): XCreateViewModel = exportViewModel

    private fun initFromArguments() {
        // Only the first caller passes; a later call is a no-op until onDestroyView resets the
        // flag.
        if (!argumentsInitialized.compareAndSet(false, true)) return
        arguments?.let {
            // Without export data it returns with the flag still set, so no export starts and the
            // exporting UI is not shown.
            val exportData = it.getParcelable<UExportData.XExportData>(EXPORT_DATA_KEY) ?: return
            duration = exportData.outputDurationMs
            context?.let { ct ->
                if (!hasEnoughSpace()) {
                    arguments?.getString("export_admission_owner")?.let { owner ->
                        ExportJobRegistry.remove(owner)
                    }
                    onRecordFinish(false, false)
                } else {
                    val admissionOwner = arguments?.getString("export_admission_owner")
                    if (admissionOwner == null) {
                        onRecordFinish(false, false)
                    } else {
                        val record: (ExportResult) -> Unit = { result ->
                            onAdmissionResult(admissionOwner, result)
                        }
                        // Passes the start of a new export as the block the view model may run;
                        // the same record callback serves a resumed export or a new one.
                        getViewModel().resumeRunningExport(requireContext(), record) {
                            startExportTask(ct, exportData, admissionOwner, record)
                        }
                        // Observed with the view's lifecycle owner, so updates stop when the view
                        // is destroyed.
                        getViewModel().progress.observe(viewLifecycleOwner, ::onPercentChanged)
                    }
                }
            }
            // Also runs on the failure paths; their finish handling is posted, so on the main
            // thread the error layout appears after this setup.
            showExportingUi()
        }
    }

    /** Home button in the export result screen. */
    private fun onDoneButtonClick(view: View) {
        openHomeOrPremium()
    }

    /** Opens Main directly for premium users, otherwise the premium screen first. */
    private fun openHomeOrPremium() {
        BaseBundleHelper.clear(context, null)
        if (MyApplication.isPremiumState()) {
            val intent = Intent(requireContext(), MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK leaves Main as the only activity in a fresh task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            // Main opens from the callback that runs after the premium screen.
            PremiumActivity.showPremiumIfEligible(activity, R.id.main_layout, false) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    private fun startExportTask(
        context: Context,
        exportData: UExportData.XExportData,
        admissionOwner: String,
        record: (ExportResult) -> Unit,
    ) {
        getViewModel().startExport(
            context,
            exportData.apply { finalPath = outputPath },
            admissionOwner,
            record,
        )
    }

    private fun handleStorageFull() {
        // Sets the running flag before the toast, then cancels and leaves.
        BaseExportService.getExportRunning().set(true)
        ToastUtils.show(context, R.string.storage_space_not_enough)
        cancelExportAndLeave()
    }

    private fun showStorageError() {
        // Shown for every failure that is not a cancel; the toast appears only when space is short
        // at this moment, so other failures show just the error layout.
        if (!hasEnoughSpace()) {
            ToastUtils.show(context, R.string.storage_space_not_enough)
        }
        binding.layoutError.root.visibility = View.VISIBLE
        binding.layoutError.btnBackToEdit.setOnClickListener(::onDismissClick)
    }

    private fun onDismissClick(view: View) {
        // Cancels even though the export has already failed, then pops the screen.
        cancelExportAndLeave()
        onCloseCallback?.invoke()
    }

    private fun createBaseFileName(): String = MediaHelper.generateVideoName()

    private fun showExportingUi() {
        binding.progressExport.visibility = View.VISIBLE
        binding.tvPercent.visibility = View.VISIBLE
        binding.imgPreviewVideo.visibility = View.GONE
        binding.btnPlay.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.video_being_exported)
        binding.tvHint.text = getString(R.string.please_dont_close_music_video_maker_or_lock_your_device)
        binding.tvHint.maxLines = 2
        // Resets the bar and label to 0% before any progress arrives.
        postProgress(0)
        Analytics.logEvent("xslide_start_exporting")
    }

    private fun onExportFinished(success: Boolean, cancelled: Boolean) {
        try {
            DebugLog.log("unbindService $success $serviceConnection")
            // An exception from unbinding is printed and the finish handling goes on.
            if (serviceBound.compareAndSet(true, false)) context?.unbindService(serviceConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!success) {
            // A failure shows the error layout, while a cancel only invokes the close callback.
            if (!cancelled) showStorageError() else onCloseCallback?.invoke()
            return
        }
        binding.btnRemoveAds.visibility = View.GONE
        binding.progressExport.visibility = View.GONE
        binding.tvPercent.visibility = View.GONE
        binding.imgPreviewVideo.visibility = View.VISIBLE
        binding.btnPlay.visibility = View.VISIBLE
        binding.tvTitle.text = getString(R.string.saving_done)
        // Joins the label and the path with a space, for example "Saved to" followed by the full
        // mp4 path.
        binding.tvHint.text = java.lang.String.format(
            Locale.US,
            "%s %s",
            getString(R.string.saved_to),
            getExportPath()
        )
        binding.btnDone.visibility = View.VISIBLE
        binding.tvShareTitle.visibility = View.VISIBLE
        binding.layoutShare.visibility = View.VISIBLE
        // Loads the thumbnail from the exported video file.
        GlideUtil.loadImageWithPlaceholder(context, getExportPath(), binding.imgPreviewVideo)

        // The comparison with false also skips the premium offer when there is no activity, as
        // well as when a PremiumFragment is already in its manager.
        if (!MyApplication.isPremiumState() && activity?.supportFragmentManager?.let {
                hasFragmentOf(it, PremiumFragment::class.java)
            } == false
        ) {
            PremiumActivity.showRandomPremium(activity, R.id.main_layout, null)
        }
    }

    private fun postProgress(percent: Int) {
        mainHandler.post { updateProgressUi(percent) }
    }

    private fun updateProgressUi(percent: Int) {
        if (!isViewAttached()) return
        // The animated setProgress overload exists only from API 24, so older devices set the
        // value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressExport.setProgress(percent, true)
        } else {
            binding.progressExport.progress = percent
        }
        // For example, 42 is shown as "42%".
        binding.tvPercent.text = String.format(Locale.US, "%d%%", percent)
    }

    private fun playExportedVideo() {
        if (TextUtils.isEmpty(getExportPath())) {
            return
        }
        // Uses the file name as the player title and the full path as the source.
        PlayerIntentBuilder(context).setTitle(File(getExportPath()).name).setFilePath(getExportPath()).play()
    }

    private fun dispatchShareClick(view: View) {
        // Picks the target by comparing the clicked view with each binding button.
        when (view) {
            binding.btnFacebook -> shareToPackage(context, "com.facebook.katana")
            binding.btnYoutube -> shareToPackage(context, "com.google.android.youtube")
            binding.btnTwitter -> shareToPackage(context, "com.twitter.android")
            binding.btnInstagram -> shareToPackage(context, "com.instagram.android")
            binding.btnWhatsapp -> shareToPackage(context, "com.whatsapp")
            // Tries the two TikTok package ids in order and shows a toast if neither is installed;
            // any exception is swallowed.
            binding.btnTiktok -> {
                try {
                    if (AppUtils.isAppInstalled(
                            "com.zhiliaoapp.musically",
                            context
                        )
                    ) {
                        shareToPackage(context, "com.zhiliaoapp.musically")
                    } else if (AppUtils.isAppInstalled(
                            "com.ss.android.ugc.trill",
                            context
                        )
                    ) {
                        shareToPackage(context, "com.ss.android.ugc.trill")
                    } else {
                        Toast.makeText(
                            this.context,
                            R.string.msg_need_install_app,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ex: Exception) {
                }
            }
            binding.btnShareMore -> {
                // Sends without a package, so the chooser lists every app that accepts video.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.setType("video/*")

                val uri = UriUtils.toUri(context, File(getExportPath()))
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                val share = Intent.createChooser(shareIntent, getString(R.string.share))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(share)
            }
        }
    }

    /**
     * Setting the package limits the chooser's share intent to that one app.
     */
    fun shareToPackage(context: Context?, target: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.`package` = target
        shareIntent.setType("video/*")

        // The stream URI is built from the exported file, so it refers to the same path shown in
        // the saved-to text.
        val uri = UriUtils.toUri(context, File(getExportPath()))
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        val share = Intent.createChooser(shareIntent, getString(R.string.share))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(share)
    }

    /** Cancels the export unless the screen has already been released. */
    private fun cancelExportUnlessReleased() {
        // Skips the cancel when cancelExportAndLeave has already cancelled the export.
        if (!released.get()) getViewModel().cancelExport(context)
    }

    /** Cancels the export and leaves the screen. */
    private fun cancelExportAndLeave() {
        // Set before cancelling so onResume and cancelExportUnlessReleased see the screen as
        // already released.
        released.set(true)
        getViewModel().cancelExport(context)
        // Popping the back stack returns to the previous screen, and onDestroyView later skips its
        // own cancel because released is set.
        activity?.supportFragmentManager?.popBackStack()
    }

    /** Preview image and play button both play the exported video. */
    private fun onOpenVideoClick(view: View) {
        playExportedVideo()
    }

    private fun showStopExportingDialog() {
        if (hasFragmentOf(childFragmentManager, ConfirmDialogFragment::class.java)) {
            return
        }
        ConfirmDialogFragment.FACTORY.newInstance(
            getString(R.string.stop_exporting),
            getString(R.string.content_stop_exporting),
            getString(R.string.cancel),
            getString(R.string.stop),
            { },
            { onStopExportConfirmed() }
        ).show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    private fun onStopExportConfirmed() {
        cancelExportAndLeave()
        onCloseCallback?.invoke()
        showInterstitialAd()
        Analytics.logEvent("xslide_on_export_cancel")
    }

    private fun showBackToEditorDialog() {
        if (hasFragmentOf(childFragmentManager, ConfirmDialogFragment::class.java)) {
            return
        }
        ConfirmDialogFragment.FACTORY.newInstance(
            getString(R.string.back_to_editor),
            getString(R.string.content_back_to_editor),
            getString(R.string.cancel),
            getString(R.string.back),
            { },
            { onBackToEditorConfirmed() }
        ).show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    private fun onBackToEditorConfirmed() {
        cancelExportAndLeave()
        onCloseCallback?.invoke()
        showInterstitialAd()
        Analytics.logEvent("xslide_on_back_to_edit")
    }

    /** Export result callback: releases the admission and reports the result while the view exists. */
    private fun onAdmissionResult(admissionOwner: String, result: ExportResult) {
        // Releases the admission first, whether or not a view still exists.
        ExportJobRegistry.remove(admissionOwner)
        // With no view the result is dropped, so no database entry or finish UI follows.
        if (view != null) {
            onRecordFinish(result.success, result.cancelled)
        }
    }

    private fun onPercentChanged(percent: Int?) {
        Log.d("zzzzz", "percent = $percent")
        // Applies the same clamping to 0..100 as the service callback before posting.
        postProgress(percent!!.coerceIn(0, 100))
    }

    override fun onResume() {
        super.onResume()
        // When released is set, each resume repeats the cancel and the back-stack pop.
        if (released.get()) {
            cancelExportAndLeave()
        }
    }

    override fun onDestroyView() {
        // Cancels only if cancelExportAndLeave has not already done so, then releases the
        // admission owner.
        cancelExportUnlessReleased()
        arguments?.getString("export_admission_owner")?.let { ExportJobRegistry.remove(it) }
        // Unbinding again may throw when the service is already unbound, so the exception is
        // ignored.
        runCatching { context?.unbindService(serviceConnection) }
        serviceBound.set(false)
        // Resetting the flags lets a recreated view bind again and run initFromArguments once
        // more.
        argumentsInitialized.set(false)
        super.onDestroyView()
        // Drops pending progress and finish posts, so none of them run against the destroyed view.
        runCatching { mainHandler.removeCallbacksAndMessages(null) }
    }

    override fun onDestroy() {
        // Unregistered here and not in onDestroyView, to match registration that outlives the
        // view.
        unregisterLocalReceiver(storageReceiver)
        super.onDestroy()
    }

    /** At least 100 MB of free storage. */
    private fun hasEnoughSpace(): Boolean =
        ExportLog.freeSpace() >= 104857600L

}
