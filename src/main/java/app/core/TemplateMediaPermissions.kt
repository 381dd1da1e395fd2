package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks and requests the media permissions used by templates.
 */
object TemplateMediaPermissions {

    /**
     * VM state used to avoid duplicate permission dialogs.
     */
    class RequestState : ViewModel() {
        private var requested = false
        fun setRequested(value: Boolean) {
            requested = value
        }
        fun isRequested(): Boolean = requested
    }

    /**
     * Request app photo permissions.
     */
  @JvmStatic
    fun requestImages(
        fragment: Fragment,
        force: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // Scoped to the fragment, so the flag outlives a single call and blocks a second dialog
        // while one is still pending.
        val state = ViewModelProvider(fragment)[RequestState::class.java]
        // A call made while a request is in flight returns at once and its callback never runs.
        if (state.isRequested()) return
        state.setRequested(true)

        // Tied to the view lifecycle, so destroying the view cancels the request and skips the
        // callback.
        val fragmentScope = fragment.viewLifecycleOwner.lifecycleScope

        fragmentScope.launch {
            try {
                val context = fragment.requireContext()
                if (force || !hasAnyPermission(context)) {
                    requestPermissions(fragment, MediaPermissionSets.imagePermissions(Build.VERSION.SDK_INT))
                }
                // Grants are checked again here because the request itself reports no result.
                val newHasAny = hasAnyPermission(context)
                if (newHasAny) {
                    supplementPermission(fragment, null)
                }
                // Delivered only once resumed; if the view is destroyed first, the callback is
                // dropped.
                fragment.viewLifecycleOwner.lifecycle.withResumed {
                    callback(newHasAny)
                }
            } finally {
                // Cleared even on cancellation or error so later requests aren't blocked forever.
                state.setRequested(false)
            }
        }
    }

  @JvmStatic
    fun hasAnyPermission(context: Context): Boolean {
        return MediaPermissionSets.hasAccess(Build.VERSION.SDK_INT) {
            checkGranted(context, it)
        }
    }

    @JvmStatic
    fun hasAudioPermission(context: Context): Boolean =
        MediaPermissionSets.audioPermissions(Build.VERSION.SDK_INT).all { checkGranted(context, it) }

    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean {
        return MediaPermissionSets.fullPermissions(Build.VERSION.SDK_INT).all {
            checkGranted(context, it)
        }
    }

    /** Below Android 14 requests the home permissions; from Android 14 (SDK 34) the full permission set, then the supplementary one. */
    internal suspend fun awaitHome(fragment: Fragment): Boolean {
        val sdk = Build.VERSION.SDK_INT
        val context = fragment.requireContext()

        // Nothing is requested when every home permission is already held.
        if (MediaPermissionSets.homePermissions(sdk).all { checkGranted(context, it) }) return true

        when {
            sdk < 34 -> {
                requestPermissions(fragment, MediaPermissionSets.homePermissions(sdk))
                return MediaPermissionSets.homePermissions(sdk).all { checkGranted(context, it) }
            }
            !hasAllPermissions(context) -> {
                requestPermissions(fragment, MediaPermissionSets.fullPermissions(sdk))
            }
        }

        // From SDK 34 on, the full set is required; without it, nothing more is asked.
        if (!hasAllPermissions(context)) return false

        // Remembered so the final step does not ask for the same supplement twice.
        val missing = supplementPermission(fragment, null)

        if (!hasAnyPermission(context)) {
            requestPermissions(fragment, MediaPermissionSets.imagePermissions(sdk))
        }

        return hasAnyPermission(context).also { granted ->
            if (granted) supplementPermission(fragment, missing)
        }
    }

private suspend fun supplementPermission(
        fragment: Fragment,
        last: String?
    ): String? {
        val supplement = MediaPermissionSets.supplementPermission(Build.VERSION.SDK_INT) { permission ->
            isPermissionGranted(fragment, permission)
        }

        // A supplement equal to the one just requested is skipped to avoid a repeat dialog.
        if (supplement != null && supplement != last) {
            requestPermissions(fragment, arrayOf(supplement))
        }

        return supplement
    }

    /**
     * Requests [permissions] while the view is resumed and suspends until a result or an error arrives.
     */
    private suspend fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>
    ) {
        // The dialog is launched only while the view is resumed.
        fragment.viewLifecycleOwner.lifecycle.withResumed { }
        suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
            val disposable = SerialDisposable()
            cont.invokeOnCancellation(CancelOnError(disposable))
            disposable.set(RxPermissions(fragment)
                .request(*permissions)
                .subscribe(SuccessConsumer(cont), FailureConsumer(cont)))
        }
        // Wait until the view is resumed again before returning to the caller.
        fragment.viewLifecycleOwner.lifecycle.withResumed { }
    }

    // Quick method to determine the existence of a permission grant for a given String permission
    private fun checkGranted(context: Context, id: String): Boolean {
        return (ContextCompat.checkSelfPermission(context, id) == PackageManager.PERMISSION_GRANTED)
    }

    // Checks if the given permission [id] is already granted.
    private fun isPermissionGranted(fragment: Fragment, id: String) =
    checkGranted(fragment.requireContext(), id)

    /**
     * Success action for permission requests. Resumes the continuation if it is still active. The argument is unused.
     */
    private class SuccessConsumer<T : Any>(private val cont: CancellableContinuation<Unit>) : Consumer<T> {
        override fun accept(o: T) {
            // The check prevents a second resume, which would throw.
            if (cont.isActive) cont.resume(Unit)
        }
    }

    /**
     * Failure action for permission requests. Resumes the continuation if it is still active.
     */
    private class FailureConsumer<T : Any>(private val cont: CancellableContinuation<Unit>) : Consumer<T> {
        override fun accept(e: T) {
            // Failure resumes normally, so callers learn the outcome by re-checking grants.
            if (cont.isActive) cont.resume(Unit)
        }
    }

    /**
     * Called on cancellation to dispose of the pending request.
     */
    private class CancelOnError(val disposable: SerialDisposable) : Function1<Throwable?, Unit> {
        override fun invoke(it: Throwable?) {
            disposable.dispose()
        }
    }
}
