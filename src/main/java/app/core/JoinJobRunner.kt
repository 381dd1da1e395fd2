/*
 * Runs one joined block; an Exception goes to onError, if set, and is not rethrown.
 */
package app.core

class JoinJobRunner(private val block: suspend () -> Unit, private val onError: ((Throwable) -> Unit)?) {
    operator suspend fun invoke() {
        try {
            block()
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }
}
