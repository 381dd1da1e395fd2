package app.core

import android.content.Context
import androidx.activity.contextaware.ContextAware
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs [onContextAvailable] with the available context, suspending until a context
 * becomes available if there is none yet.
 */
suspend inline fun <R> ContextAware.withContextAvailable(
    crossinline onContextAvailable: (Context) -> R
): R {
    // When a context is already available the block runs at once without suspending or registering
    // a listener.
    val currentContext = peekAvailableContext()
    if (currentContext != null) {
        return onContextAvailable(currentContext)
    }
    return suspendCancellableCoroutine { continuation ->
        val listener = object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                // runCatching makes an exception thrown by the block resume the waiting coroutine
                // as a failure instead of escaping the listener.
                continuation.resumeWith(runCatching { onContextAvailable(context) })
            }
        }
        addOnContextAvailableListener(listener)
        // Stop listening once the waiting coroutine is cancelled.
        continuation.invokeOnCancellation { removeOnContextAvailableListener(listener) }
    }
}
