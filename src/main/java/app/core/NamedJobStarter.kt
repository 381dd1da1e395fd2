/*
 * Runs one named job, returning Success with its value or Failure with any Throwable it throws.
 */
package app.core

import app.core.CoroutineTaskManager.Outcome

class NamedJobStarter(private val entry: Map.Entry<String, suspend () -> Any>) {
    operator suspend fun invoke(): Outcome<Any> {
        return try {
            Outcome.Success(entry.value())
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
    }
}
