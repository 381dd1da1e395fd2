package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A process-wide singleton, so every caller shares one scope and one token table. Jobs launched
 * here live until they finish, or until cancelAll, shutdown, cancelByToken or cancelJob ends them.
 */
object CoroutineTaskManager {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope. Main is the
     * default dispatcher, so launches without their own dispatcher run their body on the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /** The tagged jobs of runWithToken and runCancelable; cancelByToken ends either kind. */
    private val tokenJobs: MutableMap<String, Job> = ConcurrentHashMap()

    fun runOnMain(
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        // CancellationException is an Exception, so cancelling this job while block is suspended
        // also reaches onError.
        return scope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    fun runOnIO(
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    fun runOnDefault(
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch(Dispatchers.Default) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    fun runAfterDelay(
        delayMillis: Long,
        repeatInterval: Long = 0L,
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch {
            try {
                // Example: with delayMillis 500 and repeatInterval 1000, block starts near 500 ms.
                // Each later run starts 1000 ms after the previous run returns, so block's own
                // running time adds to each gap.
                delay(delayMillis)
                if (repeatInterval <= 0L) {
                    block()
                } else {
                    while (isActive) {
                        block()
                        delay(repeatInterval)
                    }
                }
            } catch (e: Exception) {
                // The catch sits outside the loop, so the first exception from a repeating block
                // ends all further runs.
                onError?.invoke(e)
            }
        }
    }

    fun runParallel(
        vararg blocks: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch {
            // The blocks run one after another in a single coroutine. A block that throws is
            // reported, and the next block still runs.
            blocks.forEach { block ->
                try {
                    block()
                } catch (e: Exception) {
                    onError?.invoke(e)
                }
            }
        }
    }

    fun cancelAll() {
        // Only the scope's children are cancelled, so the scope itself stays usable for new
        // launches. Jobs that runCancelable started in other scopes are not children, but clearing
        // the map means cancelByToken can no longer reach them.
        scope.coroutineContext.cancelChildren()
        tokenJobs.clear()
    }

    fun <T> runParallelAndCollect(
        vararg tasks: suspend () -> T,
        onComplete: (List<Result<T>>) -> Unit
    ): Job = scope.launch {
        // Each async inherits Main, so the tasks overlap only at their suspension points. Each one
        // turns its exception into a failure Result, so awaitAll does not throw for a failing
        // task.
        val deferred = tasks.map { task ->
            async {
                try {
                    Result.success(task())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        }
        // The results keep the order of tasks, whichever finishes first; with no tasks, onComplete
        // gets an empty list.
        val results = deferred.awaitAll()
        onComplete(results)
    }

    fun runWithTimeout(
        timeoutMillis: Long,
        onTimeout: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ): Job = scope.launch {
        try {
            withTimeout(timeoutMillis) {
                block()
            }
        } catch (e: TimeoutCancellationException) {
            onTimeout?.invoke()
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    fun cancelByToken(tokenId: String) {
        // An unknown tokenId is a no-op.
        tokenJobs[tokenId]?.cancel()
        tokenJobs.remove(tokenId)
    }

    fun runLazy(
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job = scope.launch(start = CoroutineStart.LAZY) {
        try {
            block()
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    fun runWithToken(
        tokenId: String,
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        // Starting a second job under the same token cancels the first, so at most one job per
        // token stays in the map.
        tokenJobs[tokenId]?.cancel()
        val job = scope.launch {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
            // Drop the entry only if it still belongs to this job
            if (tokenJobs[tokenId] === coroutineContext[Job]) {
                tokenJobs.remove(tokenId)
            }
        }
        tokenJobs[tokenId] = job
        return job
    }

    fun runParallelAndJoin(
        vararg tasks: suspend () -> Unit,
        onComplete: () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch {
            val jobs = tasks.map {
                launch {
                    try {
                        it()
                    } catch (e: Exception) {
                        onError?.invoke(e)
                    }
                }
            }
            // The children catch their own exceptions, so none of them fails the parent, and
            // onComplete runs after every task has ended either way.
            jobs.forEach { it.join() }
            onComplete()
        }
    }

    fun runNamedAndJoin(
        tasks: Map<String, suspend () -> Any?>,
        onComplete: (Map<String, Outcome<Any?>>) -> Unit
    ): Job = scope.launch {
        val deferred = tasks.mapValues { (_, task) ->
            async {
                try {
                    Outcome.Success(task())
                } catch (e: Exception) {
                    Outcome.Failure(e)
                }
            }
        }
        // Awaiting in key order still lets all tasks run together, since each async began in the
        // mapValues above.
        val results = deferred.mapValues { it.value.await() }
        onComplete(results)
    }

    fun runOnTimeout(
        timeoutMillis: Long,
        onTimeout: () -> Unit
    ): Job = scope.launch {
        // No catch here: an exception from onTimeout (or from block in runDelayed) escapes to the
        // scope, where SupervisorJob keeps other jobs running.
        delay(timeoutMillis)
        onTimeout()
    }

    fun runDelayed(
        delayMillis: Long,
        block: () -> Unit
    ): Job = scope.launch {
        delay(delayMillis)
        block()
    }

    fun runWithRetry(
        attempts: Int = 3,
        delayMillis: Long = 1000L,
        onRetry: ((Int, Throwable) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ): Job = scope.launch {
        // Example with attempts 3, where block fails, fails, then succeeds: onRetry(1, e), a
        // pause, onRetry(2, e), a pause, then success ends the launch. With attempts of 0 or less,
        // block never runs.
        repeat(attempts) { index ->
            try {
                block()
                return@launch
            } catch (e: Exception) {
                onRetry?.invoke(index + 1, e)
                // On the last failure, onRetry has already been called for it, and then onError
                // gets the same exception.
                if (index == attempts - 1) {
                    onError?.invoke(e)
                } else {
                    delay(delayMillis)
                }
            }
        }
    }

    fun <T> runNamedParallelAndCollect(
        tasks: Map<String, suspend () -> T>,
        onComplete: (Map<String, Result<T>>) -> Unit
    ): Job = scope.launch {
        val deferred = tasks.mapValues { (_, block) ->
            async {
                try {
                    Result.success(block())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        }
        val results = deferred.mapValues { it.value.await() }
        onComplete(results)
    }

    fun runParallelIOAndJoin(
        vararg tasks: suspend () -> Unit,
        onComplete: () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch {
            val jobs = tasks.map {
                // Each task runs on IO and catches its own exception, so awaitAll returns after
                // all tasks without throwing for them.
                async(Dispatchers.IO) {
                    try {
                        it()
                    } catch (e: Exception) {
                        onError?.invoke(e)
                    }
                }
            }
            jobs.awaitAll()
            // onComplete always runs on Main, whatever thread finished last.
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }

    fun shutdown() {
        // Unlike cancelAll, this cancels the scope's own job, so a later launch on the scope gives
        // a job that is already cancelled.
        scope.cancel()
        tokenJobs.clear()
    }

    fun cancelJob(job: Job?) {
        job?.cancel()
    }

    /**
     * Выполняет блок на Dispatchers.IO; исключение передаётся в onError.
     */
    fun CoroutineScope.runOnIO(
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit,
    ) {
        // This launch is in the receiver scope, not the manager's, so cancelAll and shutdown do
        // not reach it, and no Job is returned.
        launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    /**
     * Параллельно выполняет задачи на Dispatchers.IO, ждёт завершения всех
     * и передаёт результаты (успех или ошибка каждой задачи) в onResults на Main.
     */
    suspend fun runParallelIOAndJoinWithResult(
        vararg tasks: suspend () -> Any,
        onResults: (List<Result<Any>>) -> Unit,
    ) {
        // The caller suspends until every task is done. runCatching catches any Throwable, so each
        // failure is kept in its Result.
        coroutineScope {
            val deferredList = tasks.map { task ->
                async(Dispatchers.IO) {
                    runCatching { task() }
                }
            }
            val results = deferredList.awaitAll()
            withContext(Dispatchers.Main) {
                onResults(results)
            }
        }
    }

    /**
     * Повторяет action через initialDelay, затем каждые period, пока корутина активна.
     * Исключения из action передаются в onError, повтор продолжается.
     */
    fun CoroutineScope.scheduleAtFixedRate(
        initialDelay: Long,
        period: Long,
        onError: ((Throwable) -> Unit)? = null,
        action: suspend () -> Unit,
    ) {
        // Because the delay follows action, period is counted from the end of each run. Example:
        // with period 1000 and action taking 200 ms, runs start at 0, 1200 and 2400 ms after
        // initialDelay.
        launch(Dispatchers.Default) {
            delay(initialDelay)
            while (isActive) {
                try {
                    action()
                } catch (e: Exception) {
                    onError?.invoke(e)
                }
                // This delay is outside the try, so cancellation thrown here ends the loop, while
                // exceptions from action do not.
                delay(period)
            }
        }
    }

    /**
     * Запускает блок, который можно отменить по тегу через cancelByToken(tag).
     * По завершении задача удаляется из таблицы.
     */
    fun CoroutineScope.runCancelable(
        tag: String,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit,
    ) {
        val handler = CoroutineExceptionHandler { _, e ->
            onError?.invoke(e)
        }
        tokenJobs[tag]?.cancel()
        // Starting lazily puts the job in tokenJobs before its body can run on IO. Otherwise a
        // quick block could reach the finally before the map entry exists and leave a stale entry
        // behind.
        val job = launch(Dispatchers.IO + handler, start = CoroutineStart.LAZY) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                if (tokenJobs[tag] === coroutineContext[Job]) {
                    tokenJobs.remove(tag)
                }
            }
        }
        tokenJobs[tag] = job
        // The job starts only after it is registered under tag.
        job.start()
    }

    /**
     * Выполняет action до times попыток. После каждой неудачи вызывается onAttemptFailed;
     * между попытками выдерживается пауза delay, после последней неудачи вызывается onError.
     */
    fun CoroutineScope.retryOnFailure(
        times: Int,
        delay: Long,
        onAttemptFailed: ((Int, Throwable) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        action: suspend () -> Unit,
    ) {
        launch {
            // attempt is zero-based here, unlike the one-based count in runWithRetry; with times
            // 3, onAttemptFailed sees 0, 1 and 2.
            repeat(times) { attempt ->
                try {
                    action()
                    return@launch
                } catch (e: Exception) {
                    onAttemptFailed?.invoke(attempt, e)
                    if (attempt < times - 1) {
                        // The parameter named delay hides the suspend function, so the call has to
                        // be fully qualified.
                        kotlinx.coroutines.delay(delay)
                    } else {
                        onError?.invoke(e)
                    }
                }
            }
        }
    }

    /** What one named task of runNamedAndJoin (or NamedKeysRunner) ended with. */
    sealed class Outcome<out T> {
        data class Success<out T>(val value: T) : Outcome<T>()
        /**
         * Failure is typed Outcome<Nothing>, and because T is declared out, it fits any
         * Outcome<T>.
         */
        data class Failure(val error: Throwable) : Outcome<Nothing>()
    }
}
