package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun CoroutineScope.runWithTimeout(
    timeMillis: Long,
    callback: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend () -> Unit,
) {
    // A timeout goes to the callback; any other exception goes to onError.
    try {
        // A timeout is also an Exception, so its catch must stay first or timeouts would reach
        // onError.
        withTimeout(timeMillis) {
            block()
        }
    } catch (exception: TimeoutCancellationException) {
        callback?.invoke()
    } catch (exception: Exception) {
        onError?.invoke(exception)
    }

}
