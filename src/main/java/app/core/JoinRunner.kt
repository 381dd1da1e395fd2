/*
 * Runs every block concurrently, waits for all of them, then calls onComplete once in the result
 * context.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class JoinRunner(private val blocks: Array<suspend () -> Unit>, private val onError: ((Throwable) -> Unit)?, private val onComplete: () -> Unit) {
    suspend fun run() {
        coroutineScope {
            val jobs = blocks.map { block ->
                async(Dispatchers3.joinJobsContext()) {
                    JoinJobRunner(block, onError).invoke()
                }
            }
            // Each JoinJobRunner catches Exceptions itself, so one failing block does not stop the
            // others or skip onComplete.
            jobs.awaitAll()
            withContext(Dispatchers3.resultContext()) {
                JoinCompletionCallback(onComplete).invoke()
            }
        }
    }
}
