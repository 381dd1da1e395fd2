package app.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineTaskManager {

    /**
     * Выполняет блок на Dispatchers.IO; исключение передаётся в onError.
     */
    fun CoroutineScope.runOnIO(
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit,
    ) {
        // CancellationException is an Exception, so cancelling this job while block runs also
        // reaches onError.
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
        coroutineScope {
            val deferredList = tasks.map { task ->
                async(Dispatchers.IO) {
                    // runCatching keeps one task's failure from cancelling the others, so awaitAll
                    // never throws for a task error.
                    runCatching { task() }
                }
            }
            // Results follow the order of tasks. With no tasks, onResults gets an empty list.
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
        launch(Dispatchers.Default) {
            delay(initialDelay)
            while (isActive) {
                try {
                    action()
                } catch (e: Exception) {
                    onError?.invoke(e)
                }
                // The period counts from the end of action, so a 200 ms action with period 1000
                // starts every 1200 ms.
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
        val job = launch(Dispatchers.IO + handler) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                tokenJobs.remove(tag)
            }
        }
        tokenJobs[tag] = job
    }

    /** Отмена корутины по тегу */
    fun cancelByToken(tag: String) { tokenJobs[tag]?.cancel(); tokenJobs.remove(tag) }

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
            // attempt is zero-based. With times 3, attempts 0 to 2 give at most two pauses. With
            // times 0 or less, action never runs and no callback fires.
            repeat(times) { attempt ->
                try {
                    action()
                    // Success leaves the whole launch, ending the repeat.
                    return@launch
                } catch (e: Exception) {
                    onAttemptFailed?.invoke(attempt, e)
                    if (attempt < times - 1) {
                        // Fully qualified because the delay parameter hides the function.
                        kotlinx.coroutines.delay(delay)
                    } else {
                        onError?.invoke(e)
                    }
                }
            }
        }
    }

    private val tokenJobs = androidx.collection.ArrayMap<String, Job>()
}
