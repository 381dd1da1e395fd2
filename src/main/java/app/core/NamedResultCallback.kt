/*
 * Holds a finished result map and hands it to the suspending callback when invoked.
 */
package app.core

import app.core.CoroutineTaskManager.Outcome

class NamedResultCallback(private val callback: suspend (Map<String, Outcome<Any>>) -> Unit, private val results: Map<String, Outcome<Any>>) {
    operator suspend fun invoke() {
        callback(results)
    }
}
