/*
 * Suspends for timeMillis, then calls callback in the caller's coroutine.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.runDelayed(
    timeMillis: Long,
    callback: () -> Unit
) {
    delay(timeMillis)
    callback()
}
