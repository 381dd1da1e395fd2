/*
 * Wraps a plain callback so suspending code can invoke it.
 */
package app.core

class JoinCompletionCallback(private val callback: () -> Unit) {
    operator suspend fun invoke() {
        callback()
    }
}
