/*
 * Waits timeMillis, then runs callback; if cancelled during the delay, callback never runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.runOnTimeout(
    timeMillis: Long,
    callback: () -> Unit
) {
    delay(timeMillis)
    callback()
}
