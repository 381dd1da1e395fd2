/*
 * Turns a suspend block into an RxJava Single. Each subscription builds its own CoroutineScope on
 * the given dispatcher, runs the block there and passes its value or error to the emitter.
 * Disposing the subscription cancels that scope, and the scope is also cancelled once the block
 * ends.
 */
package app.core

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.exceptions.Exceptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object AsyncSingle {
    fun <T : Any> createSingle(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: suspend () -> T
    ): Single<T> =
        Single.create { emitter ->
            runTask(dispatcher, block, emitter)
        }

    private fun <T : Any> runTask(
        dispatcher: CoroutineDispatcher,
        task: suspend () -> T,
        emitter: SingleEmitter<T>,
    ) {
        val scope = CoroutineScope(dispatcher)

        // Started lazily so the cancellable is registered before the task runs
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                val data = task()
                // Throws CancellationException if the scope was cancelled while the task ran, so a
                // late result is not emitted.
                ensureActive()
                if (!emitter.isDisposed) {
                    emitter.onSuccess(data)
                }
            } catch (error: Throwable) {
                // Fatal JVM errors are rethrown here rather than sent through onError.
                Exceptions.throwIfFatal(error)
                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            } finally {
                scope.cancel()
            }
        }

        // Disposing the Single cancels the scope and with it the running job.
        emitter.setCancellable { cancelScope(scope) }
        job.start()
    }

    private fun cancelScope(scope: CoroutineScope) {
        scope.cancel()
    }
}
