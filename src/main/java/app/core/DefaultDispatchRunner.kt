/*
 * Runs one suspending block and passes any Exception it throws to onError, if one is set.
 */
package app.core

class DefaultDispatchRunner(private val block: suspend () -> Unit, private val onError: ((Throwable) -> Unit)?) {
    suspend fun run() {
        try {
            block()
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }
}
