/*
 * Runs each task concurrently on Dispatchers.Default, awaits all, then hands the keyed results to
 * onComplete on Dispatchers.Main.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.runParallelWithNamedKeysTyped(
    tasks: Map<String, suspend () -> Any?>,
    onComplete: (Map<String, Result<Any?>>) -> Unit
) {
    tasks.mapValues { entry ->
        async(Dispatchers.Default) {
            // Failures become failed Results, so one throwing task doesn't cancel its siblings.
            runCatching { entry.value() }
        }
    }.mapValues { it.value.await() }.let {
        withContext(Dispatchers.Main) {
            onComplete(it)
        }
    }
}
