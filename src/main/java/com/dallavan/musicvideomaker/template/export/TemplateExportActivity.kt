/*
 * Shows the progress and outcome of one template video export, whose job is looked up in
 * ExportJobRegistry by the id passed in the intent. The companion's launch stages the template,
 * registers an ExportJob and opens this screen. onCreate then asks for permissions, starts
 * TemplateExportService for a running job that is not yet accepted, and feeds the job's stateFlow
 * into renderState while the screen is started. renderState sets the views, the native ad
 * placement and the confirmation dialog from the state. Back, cancel and leave go through a
 * confirm dialog and, on the done screen, an interstitial before finishing. When the screen
 * finishes in the task that owns the job, onDestroy cancels, stops or cleans up the job depending
 * on its state.
 */
package com.dallavan.musicvideomaker.template.export

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.ActivityTemplateExportBinding
import app.core.CancelResult
import app.core.ErrorCode
import app.core.ExportQuality
import app.core.ExportStaging
import app.core.TemplateDocument
import app.core.TemplateStaging
import com.dallavan.core.AppUtils
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.activity.MainActivity
import com.dallavan.musicvideomaker.exoplayer.PlayerIntentBuilder
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import com.dallavan.musicvideomaker.template.ui.TemplateBaseActivity
import com.dallavan.musicvideomaker.template.ui.TemplateNativeAdHost
import com.alroren.core.AdsManager
import com.bumptech.glide.Glide
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class TemplateExportActivity : TemplateBaseActivity<ActivityTemplateExportBinding>() {

    /**
     * Both launchers are registered as field initializers, so registration happens during
     * construction, before the activity reaches STARTED as the activity result API requires.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onStoragePermissionResult(granted)
    }

    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onNotificationPermissionResult(granted)
    }

    /**
     * Resolved once in onCreate. It stays null when the intent carries no id or the registry has
     * no job for it; in that case only the failed state is shown.
     */
    private var exportJob: ExportJob? = null
    private var nativeAdHost: TemplateNativeAdHost? = null
    /**
     * Set only after the exporter accepts a cancel request. It keeps back disabled while running,
     * and makes a later Cancelled state leave through leaveEditor instead of a plain finish. It is
     * saved across recreation.
     */
    private var cancelConfirmed = false
    /**
     * Guards leaveEditor and handleBack so a leave already in progress is not started twice.
     */
    private var leaving = false
    /**
     * Placement of the native ad currently hosted, or null when none. renderState compares it so
     * the host is rebuilt only when the placement changes.
     */
    private var currentAdPlacement: String? = null
    /**
     * True while a storage permission request is outstanding. It is restored from saved state so a
     * recreated screen does not launch a second request while the first one's result is still
     * pending.
     */
    private var awaitingPermission = false

    override fun inflateBinding(): ActivityTemplateExportBinding =
        ActivityTemplateExportBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or unknown id yields a null job, which is handled below after the click listeners
        // are set.
        exportJob = ExportJobRegistry.find(intent.getStringExtra(EXTRA_EXPORT_JOB))
        cancelConfirmed = savedInstanceState?.getBoolean(STATE_CANCEL_CONFIRMED) == true
        // The confirm dialog reports its answer as a fragment result under its own tag.
        // Registering with this activity as the lifecycle owner delivers the result only while the
        // screen is started.
        supportFragmentManager.setFragmentResultListener(
            TAG_CONFIRM_DIALOG,
            this
        ) { _, bundle ->
            onCancelConfirmResult(bundle)
        }
        binding.btnBack.setOnClickListener { handleBack() }
        binding.btnHome.setOnClickListener { openHome() }
        // On the fail panel this button retries index and publish failures and simply closes the
        // screen for any other failure.
        binding.layoutFailExporting.btnBackToEdit.setOnClickListener {
            val state = exportJob?.stateFlow?.value
            if (state is ExportResult.IndexFailed || state is ExportResult.PublishFailed) {
                startExport()
            } else {
                finish()
            }
        }
        binding.imgPreviewVideo.setOnClickListener { openPreview() }
        binding.ivPlay.setOnClickListener { openPreview() }
        // All share buttons go through one handler that tells the destinations apart by view id.
        listOf(
            binding.btnShareTiktok,
            binding.btnShareInsta,
            binding.btnWhatapps,
            binding.btnShareFb,
            binding.btnShareTwitter,
            binding.btnShareYoutube,
            binding.btnOther
        ).forEach { button -> button.setOnClickListener { shareVideo(it) } }
        // Without a job there is nothing to export or collect, so the failure panel is rendered
        // and onCreate stops here.
        val job = exportJob ?: run {
            renderState(ExportResult.Failed.INSTANCE)
            return
        }
        // Records which task hosts the screen. onDestroy cleans the job up only when the finishing
        // activity is in this same task.
        job.ownerTaskId = taskId
        requestNotificationPermissionOnce(job)
        // Restored before the storage check below, so a request launched by an earlier instance of
        // this screen is not repeated.
        awaitingPermission = savedInstanceState?.getBoolean(STATE_AWAITING_PERMISSION) == true
        // The service is started only for a live job not yet accepted. Finished or failed jobs are
        // just rendered.
        if (
            !job.isAccepted &&
            job.stateFlow.value is ExportResult.Running
        ) {
            // On API 29 and lower, writing the output needs WRITE_EXTERNAL_STORAGE. Until it is
            // granted, the service start waits for onStoragePermissionResult.
            if (
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                if (!awaitingPermission) {
                    awaitingPermission = true
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else {
                startExportService(job)
            }
        }
        // repeatOnLifecycle stops collecting when the screen drops below STARTED and restarts on
        // return. The StateFlow then replays its latest value, so the views catch up with any
        // change made in between.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                job.stateFlow.collect { renderState(it) }
            }
        }
    }

    override fun handleBackPress() {
        handleBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_AWAITING_PERMISSION, awaitingPermission)
        outState.putBoolean(STATE_CANCEL_CONFIRMED, cancelConfirmed)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        nativeAdHost?.release()
        val job = exportJob
        // isFinishing excludes configuration changes. The task check keeps a screen instance in
        // another task from acting on a job it does not own.
        if (job != null && isFinishing && job.ownerTaskId == taskId) {
            job.ownerTaskId = null
            when (job.stateFlow.value) {
                is ExportResult.Running -> {
                    if (!job.isAccepted) {
                        // Leaving before the service accepted the job fails the job and deletes
                        // its output.
                        discardPending(job, "flow_exit")
                    } else {
                        // Once the service has accepted the job it owns the export, so leaving
                        // asks the exporter to cancel and stops the service.
                        job.exporter?.requestCancel()
                        stopService(Intent(this, TemplateExportService::class.java))
                    }
                }
                is ExportResult.IndexFailed,
                is ExportResult.PublishFailed,
                    -> if (!job.busyFlow.value) {
                        job.tracker.trackFinish(
                            "template_export_fail",
                            if (job.stateFlow.value is ExportResult.IndexFailed) "index" else "publication"
                        )
                        ExportJobRegistry.release(job.id)
                        // Started undispatched so the work begins at once inside onDestroy. It
                        // runs under NonCancellable so the deletion is not stopped if the
                        // lifecycle scope is cancelled as the screen is destroyed.
                        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            withContext(NonCancellable + Dispatchers.IO) {
                                TemplateStaging.deleteOutput(
                                    applicationContext,
                                    job.snapshot,
                                    job.id
                                )
                            }
                        }
                    }
                else -> Unit
            }
        }
        super.onDestroy()
    }

    private fun openHome() {
        // Home only acts in the done state. CLEAR_TOP with SINGLE_TOP returns to an existing
        // MainActivity in the stack rather than stacking a new one.
        if (exportJob?.stateFlow?.value is ExportResult.Done) {
            exportJob?.tracker?.track("template_success_home_clicked")
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
            finish()
        }
    }

    /**
     * Retries publication for an index or publish failure; every other state is ignored.
     */
    private fun startExport() {
        val job = exportJob ?: return
        val state = job.stateFlow.value
        val retryable = when (state) {
            is ExportResult.IndexFailed -> true
            is ExportResult.PublishFailed -> true
            else -> false
        }
        if (!retryable) return

        // The busy flag keeps a second tap from starting another retry.
        if (job.busyFlow.value) return
        job.busyFlow.value = true
        // busyFlow is already true when this renders, so the retry button is disabled before the
        // coroutine starts.
        renderState(state)
        // Launched undispatched so retryPublicationTask begins synchronously inside the click
        // handler.
        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            retryPublicationTask(this@TemplateExportActivity, job, state)
        }
    }

    private fun openPreview() {
        // Preview needs a finished video; in any other state the tap does nothing.
        val video = (exportJob?.stateFlow?.value as? ExportResult.Done)?.video ?: return
        exportJob?.tracker?.track("template_success_preview_clicked")
        PlayerIntentBuilder(this)
            .setTitle(video.title)
            .setFilePath(video.path)
            .play()
    }

    /**
     * Sets the visibility of the progress, fail, done and share views from the state type, then
     * fills in text per state. The same state can arrive more than once, for instance after each
     * return to STARTED, and after startExport sets busyFlow.
     */
    internal fun renderState(state: ExportResult) {
        val running = state is ExportResult.Running
        val done = state is ExportResult.Done
        // The screen is kept on only while the export runs, so the device does not sleep
        // mid-export.
        if (running) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) else
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.btnBack.bringToFront()
        binding.progressIndicator.isVisible = running
        binding.textProgress.isVisible = running
        // The fail panel covers all three failure kinds. Cancelled shows none of the panels
        // because that branch leaves the screen.
        binding.layoutFailExporting.root.isVisible = when (state) {
            is ExportResult.IndexFailed,
            is ExportResult.PublishFailed,
            is ExportResult.Failed,
                -> true
            else -> false
        }
        binding.imgPreviewVideo.isVisible = done
        binding.ivPlay.isVisible = done
        binding.btnHome.isVisible = done
        binding.textShareTo.isVisible = done
        binding.layoutShareApp.isVisible = done
        binding.btnRemoveAds.isVisible = false

        // Running maps to the export placement and done to the done placement. Failures and
        // Cancelled map to null, which releases the current host and creates none. For example,
        // Running→Done releases the export host and builds a done one, while two Running updates
        // keep the same host.
        val placement = when {
            running -> PLACEMENT_EXPORT_NATIVE
            done -> PLACEMENT_DONE
            else -> null
        }
        if (currentAdPlacement != placement) {
            nativeAdHost?.release()
            currentAdPlacement = placement
            nativeAdHost = placement?.let {
                TemplateNativeAdHost(this, binding.templateExportNative, it)
            }
        }

        // Drop a confirmation dialog that no longer matches the current state.
        val current = supportFragmentManager.findFragmentByTag(TAG_CONFIRM_DIALOG)
            as? TemplateExportConfirmationDialog
        // A dialog opened from the done screen (leave) stays only while done, and one opened while
        // running (cancel) stays only while running. For example, a cancel dialog still open when
        // the export completes is dismissed.
        if (current != null && !(if (current.isDone) done else running)) {
            current.dismissAllowingStateLoss()
        }

        when (state) {
            is ExportResult.Running -> {
                binding.text1.setText(R.string.video_being_exported)
                binding.text2.setText(R.string.please_dont_close_music_video_maker_or_lock_your_device)
                // percent feeds both the bar and the label; 42 sets the bar's progress to 42 and
                // the label to 42%.
                binding.progressIndicator.progress = state.percent
                binding.textProgress.text = "${state.percent}%"
                // After an accepted cancel, back stays disabled until the Cancelled state arrives.
                binding.btnBack.isEnabled = !cancelConfirmed
            }
            is ExportResult.Done -> {
                // Duration is reported in milliseconds: outputDurationUs / 1000, so 15,000,000 µs
                // becomes 15,000 ms. This runs on every render of Done.
                exportJob?.let { it.tracker.trackSuccessViewed(it.snapshot.outputDurationUs / 1000) }
                binding.text1.setText(R.string.saving_done)
                binding.text2.text = "${getString(R.string.saved_to)} ${state.video.path}"
                // The thumbnail is loaded from the video's uri, with the default drawable shown
                // while loading and on error.
                Glide.with(this).load(state.video.uri)
                    .placeholder(R.drawable.ic_vd_default)
                    .error(R.drawable.ic_vd_default)
                    .into(binding.imgPreviewVideo)
            }
            is ExportResult.PublishFailed -> {
                binding.text1.setText(R.string.create_video_faild)
                binding.text2.setText(R.string.template_export_publish_failed)
                binding.layoutFailExporting.tvContent
                    .setText(R.string.template_export_publish_failed)
                binding.layoutFailExporting.btnBackToEdit.setText(R.string.template_export_retry_save)
                // The retry button is disabled while busyFlow is true, so a retry in progress
                // cannot be started again from here.
                binding.layoutFailExporting.btnBackToEdit.isEnabled =
                    exportJob?.busyFlow?.value != true
            }
            is ExportResult.IndexFailed -> {
                binding.text1.setText(R.string.template_export_index_failed)
                binding.text2.text = state.video.path
                binding.layoutFailExporting.tvContent.setText(
                    R.string.template_export_index_failed
                )
                binding.layoutFailExporting.btnBackToEdit.setText(R.string.template_export_retry_index)
                binding.layoutFailExporting.btnBackToEdit.isEnabled =
                    exportJob?.busyFlow?.value != true
            }
            is ExportResult.Failed -> {
                binding.text1.setText(R.string.create_video_faild)
                binding.text2.text = ""
                // Only insufficient storage gets its own message; every other failure reason shows
                // the generic try-later text.
                binding.layoutFailExporting.tvContent.setText(
                    if (exportJob?.failureReason == ErrorCode.INSUFFICIENT_STORAGE)
                        R.string.storage_space_not_enough
                    else R.string.cant_create_video_please_try_again_later
                )
            }
            is ExportResult.Cancelled -> {
                // A cancel confirmed on this screen leaves through leaveEditor, with its ad step;
                // otherwise the screen just finishes.
                if (cancelConfirmed) leaveEditor() else finish()
            }
        }
    }

    /**
     * Back does nothing while a retry is busy or a leave is underway.
     */
    private fun handleBack() {
        val job = exportJob
        if (job?.busyFlow?.value == true) return
        if (leaving) return
        when (val state = job?.stateFlow?.value) {
            is ExportResult.Running -> {
                // A running export offers the cancel dialog only when its state allows cancelling
                // and no cancel has been accepted yet. Otherwise the user is asked to wait.
                if (!state.canCancel || cancelConfirmed) {
                    Toast.makeText(this, R.string.please_waiting, Toast.LENGTH_SHORT).show()
                } else {
                    showConfirmDialog(false)
                }
            }
            is ExportResult.Done -> {
                exportJob?.tracker?.track("template_success_back_clicked")
                showConfirmDialog(true)
            }
            else -> finish()
        }
    }

    /**
     * Skipped once state is saved, because showing a DialogFragment then would commit a
     * transaction too late. Also skipped when a dialog with the tag already exists, so repeated
     * taps do not stack dialogs.
     */
    private fun showConfirmDialog(isDone: Boolean) {
        if (!supportFragmentManager.isStateSaved &&
            supportFragmentManager.findFragmentByTag(TAG_CONFIRM_DIALOG) == null
        ) {
            TemplateExportConfirmationDialog.Companion.newInstance(TAG_CONFIRM_DIALOG, isDone)
                .show(supportFragmentManager, TAG_CONFIRM_DIALOG)
        }
    }

    /**
     * The state is read again when the answer arrives, since it may have changed while the dialog
     * was up.
     */
    private fun onCancelConfirmResult(bundle: Bundle) {
        if (!bundle.getBoolean("confirmed")) return
        when (exportJob?.stateFlow?.value) {
            is ExportResult.Done -> leaveEditor()
            is ExportResult.Running -> {
                val job = exportJob ?: return
                val exporter = job.exporter ?: return
                // Only an ACCEPTED result marks the screen as cancelling. Any other result leaves
                // back enabled, so the user can ask again.
                val accepted = exporter.requestCancel() == CancelResult.ACCEPTED
                if (accepted) {
                    cancelConfirmed = true
                    binding.btnBack.isEnabled = false
                    job.tracker.track("template_export_cancel_clicked")
                }
            }
            else -> Unit
        }
    }

    /**
     * Finishes the screen after an optional interstitial. The early return makes repeated calls
     * harmless.
     */
    private fun leaveEditor() {
        if (leaving || isFinishing || isDestroyed) return
        leaving = true
        binding.btnBack.isEnabled = false
        binding.btnHome.isEnabled = false
        // passed marks the ad step as over, and finished makes finish run at most once. Both are
        // shared by the local functions and the observer.
        var passed = false
        var finished = false
        lateinit var observer: LifecycleEventObserver

        // Finishes only once the ad step has passed and the screen is resumed.
        fun finishIfReady() {
            if (!finished && passed && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                finished = true
                lifecycle.removeObserver(observer)
                if (!isFinishing && !isDestroyed) {
                    finish()
                }
            }
        }

        fun onLeaveGuardPassed() {
            passed = true
            finishIfReady()
        }

        // The interstitial can close while this screen is not resumed, so the observer retries on
        // the next ON_RESUME. For example, if the ad closes while the screen is paused, passed is
        // set, and the later resume finishes the screen.
        observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) finishIfReady()
            }
        }
        // Added before the ad is shown, so a resume after the ad closes is not missed.
        lifecycle.addObserver(observer)
        val vm = exportJob
        // For non-premium users, the interstitial is shown once per job: the job's exporting flag
        // is set before showing it, so a later leave skips the ad. Premium users pass straight
        // away.
        if (!MyApplication.isPremiumState() && vm?.exporting != true) {
            vm?.exporting = true
            AdsManager.showInterstitial(this, PLACEMENT_LEAVE_EDITOR, { onLeaveGuardPassed() }, false)
        } else {
            onLeaveGuardPassed()
        }
    }

    /**
     * A grant starts the service. A denial fails the pending job and deletes its staged output.
     */
    private fun onStoragePermissionResult(granted: Boolean) {
        awaitingPermission = false
        exportJob?.tracker?.track(
            "template_permission_result",
            "permission_kind" to "storage",
            "outcome" to if (granted) "granted" else "denied"
        )
        val job = exportJob ?: return
        if (granted) startExportService(job) else discardPending(job, "storage_permission_denied")
    }

    /**
     * Only the outcome is tracked; nothing here depends on the answer.
     */
    private fun onNotificationPermissionResult(granted: Boolean) {
        exportJob?.tracker?.track(
            "template_permission_result",
            "permission_kind" to "notifications",
            "outcome" to if (granted) "granted" else "denied"
        )
    }

    /**
     * Applies only on API 33 and later, to a running job not asked before, on a screen that is not
     * going away.
     */
    private fun requestNotificationPermissionOnce(job: ExportJob) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            job.isNotificationPermissionAsked ||
            job.stateFlow.value !is ExportResult.Running ||
            isFinishing ||
            isDestroyed
        ) return
        // Marked first so the prompt is asked at most once per job.
        job.isNotificationPermissionAsked = true
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The job must still be running and not yet accepted. serviceRequested keeps a recreation or a
     * late permission grant from starting the service twice for one job.
     */
    private fun startExportService(job: ExportJob) {
        if (job.isAccepted || job.stateFlow.value !is ExportResult.Running || job.serviceRequested) return
        job.serviceRequested = true
        try {
            ContextCompat.startForegroundService(
                this,
                Intent(this, TemplateExportService::class.java).putExtra(EXTRA_EXPORT_JOB, job.id)
            )
        } catch (_: Exception) {
            discardPending(job, "service_start")
        }
    }

    /**
     * The state first becomes Failed so collectors show the fail panel. The registry entry is then
     * released, and the staged output is deleted on the IO dispatcher under NonCancellable, so
     * destruction cannot stop the deletion.
     */
    private fun discardPending(job: ExportJob, reason: String) {
        job.tracker.trackFinish("template_export_fail", reason)
        job.stateFlow.value = ExportResult.Failed.INSTANCE
        ExportJobRegistry.release(job.id)
        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            withContext(NonCancellable + Dispatchers.IO) {
                TemplateStaging.deleteOutput(applicationContext, job.snapshot, job.id)
            }
        }
    }

    companion object {
        const val EXTRA_EXPORT_JOB = "template-export-job"
        private const val TAG_CONFIRM_DIALOG = "template-export-confirm"

        /**
         * Stages a new export and opens this screen for it. It returns true on success and false
         * when busy or when staging fails; after cleanup it rethrows cancellation.
         */
        internal suspend fun launch(
            activity: Activity,
            snapshot: TemplateDocument,
            quality: Int,
            title: String,
            analytics: ExportStaging,
            launchScreen: (Intent) -> Unit = { activity.startActivity(it) },
        ): Boolean {
            // One random id names the registry entry, the staged output and the intent extra.
            val id = UUID.randomUUID().toString()
            val context = activity.applicationContext
            try {
                // This early return happens before anything is staged, and a return from the try
                // block skips the catch, so there is nothing to clean.
                if (!ExportJobRegistry.reserve(id)) {
                    analytics.fail("busy")
                    Toast.makeText(activity, R.string.please_waiting, Toast.LENGTH_SHORT).show()
                    return false
                }
                // The title must be non-blank, at most 40 characters, and made only of letters,
                // digits, underscore, hyphen and space. "My clip-1" passes and "a/b" fails. A
                // failure throws IllegalArgumentException, which is reported below as a staging
                // failure.
                require(
                    !title.isBlank() && title.length <= 40 &&
                        title.all {
                            it.isLetterOrDigit() || "_- ".contains(it)
                        })
                // Quality 0 gives 480p, 2 gives 1080p, and any other value, such as 1 or 7, gives
                // 720p.
                val selectedQuality = when (quality) {
                    0 -> ExportQuality.P480
                    2 -> ExportQuality.P1080
                    else -> ExportQuality.P720
                }
                // Stale staging from earlier runs is removed on the IO dispatcher before this
                // job's files are prepared.
                withContext(Dispatchers.IO) { TemplateStaging.deleteStale(context) }
                val staged = TemplateStaging.prepare(context, id, snapshot)
                // After staging, either cancellation or a finished or destroyed caller aborts
                // before the job is registered or the screen is opened. The catch block then
                // deletes the staged files.
                coroutineContext.ensureActive()
                check(!activity.isFinishing && !activity.isDestroyed)
                // The job must be in the registry before the screen starts, because onCreate looks
                // it up by this id.
                ExportJobRegistry.put(ExportJob(id, staged, selectedQuality, title))
                launchScreen(
                    Intent(activity, TemplateExportActivity::class.java)
                        .putExtra(EXTRA_EXPORT_JOB, id)
                )
                analytics.success()
                return true
            } catch (failure: Throwable) {
                analytics.fail(
                    if (failure is CancellationException) "cancelled"
                    else "staging"
                )
                withContext(NonCancellable + Dispatchers.IO) { TemplateStaging.deleteOutput(context, id) }
                ExportJobRegistry.release(id)
                if (failure is CancellationException) throw failure
                Toast.makeText(activity, R.string.create_video_faild, Toast.LENGTH_SHORT).show()
                return false
            }
        }

        /** The ad step of a leave has passed (closed or failed): finish once resumed. */
        internal fun leaveAfterAd(
            finished: Ref.BooleanRef,
            passed: Ref.BooleanRef,
            activity: TemplateExportActivity,
            observer: Ref.ObjectRef<DefaultLifecycleObserver>,
        ) {
            passed.element = true
            finishIfResumedBridge(finished, passed, activity, observer)
        }

        /** Finishes once, after the ad step, while the screen is resumed. */
        internal fun finishIfResumedBridge(
            finished: Ref.BooleanRef,
            passed: Ref.BooleanRef,
            activity: TemplateExportActivity,
            observer: Ref.ObjectRef<DefaultLifecycleObserver>,
        ) {
            // The same checks as finishIfReady in leaveEditor, with the shared flags and observer
            // held in Ref boxes so callers can pass them in.
            if (!finished.element && passed.element && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                finished.element = true
                observer.element?.let { activity.lifecycle.removeObserver(it) }
                if (!activity.isFinishing && !activity.isDestroyed) activity.finish()
            }
        }

        /**
         * Keys for the two flags written in onSaveInstanceState and read back in onCreate.
         */
        private const val STATE_AWAITING_PERMISSION = "awaiting-permission"
        private const val STATE_CANCEL_CONFIRMED = "cancel-confirmed"
        /**
         * Placement names passed to the ad layer: one for the leave interstitial and two for the
         * native ad hosts chosen in renderState.
         */
        private const val PLACEMENT_LEAVE_EDITOR = "template_done_back"
        private const val PLACEMENT_DONE = "template_done"
        private const val PLACEMENT_EXPORT_NATIVE = "template_export_native"
    }

    /**
     * Sharing only acts in the done state.
     */
    private fun shareVideo(view: View) {
        val video = (exportJob?.stateFlow?.value as? ExportResult.Done)?.video ?: return
        // Each dedicated button maps to one target package. The short-video button tries two
        // packages in order and stops with a toast if neither is installed. Any other button
        // leaves the package null, so the chooser lists every handler.
        val packageName: String? = when (view.id) {
            R.id.btn_share_fb -> "com.facebook.katana"
            R.id.btn_share_insta -> "com.instagram.android"
            R.id.btn_share_tiktok -> when {
                AppUtils.isAppInstalled("com.zhiliaoapp.musically", this) -> "com.zhiliaoapp.musically"
                AppUtils.isAppInstalled("com.ss.android.ugc.trill", this) -> "com.ss.android.ugc.trill"
                else -> {
                    Toast.makeText(this, R.string.msg_need_install_app, Toast.LENGTH_SHORT).show()
                    return
                }
            }
            R.id.btn_share_twitter -> "com.twitter.android"
            R.id.btn_share_youtube -> "com.google.android.youtube"
            R.id.btn_whatapps -> "com.whatsapp"
            else -> null
        }
        // A null package is tracked as the destination "more".
        exportJob?.tracker?.track(
            "template_success_share_clicked",
            "destination" to (packageName ?: "more")
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "video/mp4"
            putExtra(Intent.EXTRA_STREAM, video.uri)
            // The ClipData repeats the stream uri so the read grant flag also covers it for the
            // receiving app.
            clipData = ClipData.newRawUri(video.title, video.uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // With a package set, only that app can handle the share.
            packageName?.let(::setPackage)
        }
        // If the chooser cannot be started, the install-app toast is shown instead.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, R.string.msg_need_install_app, Toast.LENGTH_SHORT).show()
        }
    }
}
