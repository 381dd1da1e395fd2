/*
 * Runs blocks in array order; the first Exception skips the remaining blocks and goes to onError.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class SequentialRunner(private val blocks: Array<suspend () -> Unit>, private val onError: ((Throwable) -> Unit)?) {
    suspend operator fun invoke() {
        try {
            for (block in blocks) {
                block()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }
}
