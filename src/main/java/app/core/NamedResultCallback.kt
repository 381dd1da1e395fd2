package app.core

import app.core.CoroutineTaskManager.Outcome

/**
 * Passes the whole results map to the callback in one call.
 */
class NamedResultCallback(private val callback: suspend (Map<String, Outcome>) -> Unit, private val results: Map<String, Outcome>) {
    operator suspend fun invoke() {
        callback(results)
    }
}
