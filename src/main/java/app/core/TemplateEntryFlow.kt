package app.core

import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.launch

internal class TemplateEntryFlow(private val fragment: PermissionFragment<*>) {
    fun open() {
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return
        val guard = ViewModelProvider(activity).get(LaunchGuard::class.java)
        // Ignore taps while a launch is running or within 800 ms of the last one
        if (guard.inProgress || SystemClock.elapsedRealtime() - guard.lastClickTime < 800L) return

        // Set before the coroutine starts so a second tap is rejected straight away.
        guard.inProgress = true
        EventTracker.track("template_entry_clicked", PointFactory.create("source", "home"))
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            try {
                val granted = TemplateMediaPermissions.awaitHome(fragment)
                EventTracker.track(
                    "template_permission_result",
                    PointFactory.create("permission_kind", "home_media"),
                    PointFactory.create("outcome", if (granted) "granted" else "denied"),
                )
                // Suspends until the view is resumed again after the permission UI, so the
                // settings dialog is shown on a visible screen.
                fragment.viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {}
                if (!granted) {
                    fragment.showSettingDialog(true)
                    return@launch
                }
                TemplateInterstitial.await(activity, "home", "template_home")
                fragment.viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {}
                // The activity may have finished while the interstitial was awaited.
                if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) {
                    return@launch
                }
                // The debounce window starts only after a real launch, so denied or aborted
                // attempts do not block the next tap.
                guard.lastClickTime = SystemClock.elapsedRealtime()
                activity.startActivity(
                    Intent(activity, android.app.Activity::class.java)
                        .putExtra("source", "home"),
                )
                TemplateInterstitial.dismissRequest(activity, "home")
            } finally {
                // Runs on cancellation too; otherwise the activity-scoped guard would stay set and
                // block every later tap.
                guard.inProgress = false
            }
        }
    }

    // Survives configuration changes so the debounce state is kept per activity
    class LaunchGuard : ViewModel() {
        var inProgress = false
        var lastClickTime = 0L
    }
}
