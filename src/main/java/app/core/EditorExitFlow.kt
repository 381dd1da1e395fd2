/*
 * Closes the template editor after an exit interstitial and ignores repeated or too-late calls.
 * The leaving flag lives in an activity-scoped ViewModel, so it survives configuration changes.
 * The running job is held on this instance and blocks a second call while the interstitial is
 * still awaited.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditorExitFlow(
    private val activity: FragmentActivity,
    private val onLeaving: () -> Unit,
) {
    private val exitState = ViewModelProvider(activity)[EditorExitState::class.java]
    private var leaveJob: Job? = null

    val isLeaving: Boolean
        get() = exitState.leaving

    fun leave() {
        if (activity.isFinishing || activity.isDestroyed) return
        // A second call while the interstitial is pending returns here without invoking onLeaving
        // again.
        if (leaveJob?.isActive == true) return
        exitState.leaving = true
        onLeaving()
        leaveJob = activity.lifecycleScope.launch {
            TemplateInterstitial.await(
                activity = activity,
                scenario = "editor_exit",
                placement = "template_editor_back",
            )
            // The activity may have finished during the await, so it is checked again before
            // calling finish.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    }

    class EditorExitState : ViewModel() {
        var leaving: Boolean = false
    }
}
