package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Where the joined runs of CoroutineTaskManager work (JoinRunner, NamedKeysRunner): the jobs on
 * IO, the results on Main, as runParallelIOAndJoin does.
 */
object Dispatchers3 {
    fun joinJobsContext(): CoroutineContext = Dispatchers.IO

    fun namedJobsContext(): CoroutineContext = Dispatchers.IO

    fun resultContext(): CoroutineContext = Dispatchers.Main
}
