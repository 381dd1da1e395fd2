/*
 * Turns the preparation state of a template preview view model into UI for one activity. The state
 * is collected only while the activity is resumed. PREPARING and FAILED show a single progress or
 * error dialog. READY waits for an interstitial, claims the template and opens the editor for a
 * result, and that result is handed back to the view model. Each render and prepare call reports a
 * busy flag through onBusy, and dialogs are dismissed on stop and destroy.
 */
package com.dallavan.musicvideomaker.template.ui

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.PreparationStatus
import app.core.TemplateEditorIntent
import app.core.TemplateInterstitial
import app.core.TemplatePreparationState
import app.core.TemplatePreviewViewModel
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TemplatePreviewPreparation(
    private val activity: AppCompatActivity,
    private val onBusy: (Boolean) -> Unit,
) : DefaultLifecycleObserver {

    private val viewModel = ViewModelProvider(activity).get(TemplatePreviewViewModel::class.java)
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this object
     * has to be built early, such as in onCreate.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onResult()
        }

    private var dialog: AlertDialog? = null
    private var dialogKey: Pair<Long, PreparationStatus>? = null
    private var renderJob: Job? = null

    init {
        activity.lifecycle.addObserver(this)
        notifyBusy()
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity pauses and starts again on each resume, so
            // state changes are drawn only while the activity is in front.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect(this@TemplatePreviewPreparation::render)
            }
        }
    }

    fun prepare(templateId: String, snapshotId: String) {
        viewModel.prepare(templateId, snapshotId)
        notifyBusy()
    }

    private fun render(state: TemplatePreparationState) {
        notifyBusy()
        // The busy flag is still reported for a finishing activity, but no dialog or editor is
        // started for it.
        if (activity.isFinishing || activity.isDestroyed) return
        when (state.status) {
            PreparationStatus.READY -> {
                dismissDialog()
                // A READY state that arrives again while the earlier job is still waiting on the
                // interstitial is ignored, so the editor is not launched twice.
                if (renderJob?.isActive == true) return
                renderJob = activity.lifecycleScope.launch {
                    val key = "use_${state.templateId}"
                    // Wait for the interstitial before opening the editor
                    TemplateInterstitial.await(activity, key, "template_use")
                    // Checked again after the suspension, because the activity may have finished
                    // during the wait; a false claim also stops the launch.
                    if (activity.isFinishing || activity.isDestroyed || !viewModel.claim(state.templateId)) return@launch
                    TemplateInterstitial.dismissRequest(activity, key)
                    try {
                        launcher.launch(
                            TemplateEditorIntent.create(
                                activity,
                                state.path!!,
                                state.version,
                                requireNotNull(state.snapshotId)))
                    } catch (error: Exception) {
                        // A failure to build or start the editor intent goes to the view model
                        // instead of escaping the coroutine.
                        viewModel.reportError(state.templateId, error)
                    }
                }
            }

            PreparationStatus.PREPARING, PreparationStatus.FAILED -> {
                // The key pairs the template with its status, so (7, PREPARING) followed by (7,
                // FAILED) replaces the dialog, but a repeated (7, PREPARING) keeps it.
                val key = state.templateId to state.status
                // Keep the dialog that is already shown for the same template and status
                if (dialogKey == key && dialog?.isShowing == true) return
                dismissDialog()
                dialogKey = key
                // The Cancel button and a back-press cancel both call reload for the template.
                val builder = AlertDialog.Builder(activity)
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        viewModel.reload(state.templateId)
                    }
                    .setOnCancelListener { viewModel.reload(state.templateId) }
                if (state.status == PreparationStatus.PREPARING) {
                    builder
                        .setTitle(R.string.template_editor_loading)
                        .setView(R.layout.dialog_template_preparation_loading)
                } else {
                    builder
                        .setMessage(R.string.template_editor_error)
                        .setPositiveButton(R.string.template_editor_retry) { _, _ ->
                            viewModel.cancel(state.templateId)
                        }
                }
                // The dialog is shown first because AlertDialog creates its buttons only when
                // shown, and getButton returns null before then.
                dialog = builder.show().apply {
                    setCanceledOnTouchOutside(false)
                    val color = activity.getColor(R.color.white)
                    getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
                    getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
                }
            }

            else -> dismissDialog()
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
        dialogKey = null
    }

    fun notifyBusy() {
        // Any status other than IDLE counts as busy, including READY and FAILED.
        onBusy(viewModel.state.value.status != PreparationStatus.IDLE)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Clearing dialogKey here lets render build the dialog again when the activity resumes.
        dismissDialog()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog()
        activity.lifecycle.removeObserver(this)
    }
}
