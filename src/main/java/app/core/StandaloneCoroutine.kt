package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Coroutine that is created inactive and runs its block only once it is started. */
private class StandaloneCoroutine<T>(
    parentContext: CoroutineContext, block: suspend CoroutineScope.() -> T
) : AbstractCoroutine<T>(parentContext, false) {
    /**
     * Created unintercepted and not started; the block runs only when onStart fires.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)
    override fun onStart() {
        // Starts through the context's dispatcher and honours cancellation that happened before
        // start.
        continuation.startCoroutineCancellable(this)
    }
}
