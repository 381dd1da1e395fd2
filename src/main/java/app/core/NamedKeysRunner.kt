/*
 * Starts every named job concurrently, waits for each Outcome, then passes the key-to-Outcome map
 * to the callback in the result context.
 */
package app.core

import app.core.CoroutineTaskManager.Outcome
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class NamedKeysRunner(private val jobs: Map<String, suspend () -> Any>, private val callback: suspend (Map<String, Outcome<Any>>) -> Unit) {
    suspend fun run() {
        coroutineScope {
            // Each Deferred stays under its job's key; a failing job becomes a Failure outcome
            // rather than cancelling the other jobs.
            val deferred = jobs.mapValues { entry ->
                async(Dispatchers3.namedJobsContext()) {
                    NamedJobStarter(entry).invoke()
                }
            }
            // Results are collected in the key order of the input map
            val results = deferred.mapValues { it.value.await() }
            withContext(Dispatchers3.resultContext()) {
                NamedResultCallback(callback, results).invoke()
            }
        }
    }
}
