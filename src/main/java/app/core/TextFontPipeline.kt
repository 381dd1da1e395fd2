package app.core

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Brings a text font into the project, applies it, and removes the imported copy when applying fails. */
internal object TextFontPipeline {
    suspend fun run(
        resolve: suspend () -> String,
        remove: suspend (String) -> Boolean,
        apply: (String) -> Boolean,
    ): Boolean {
        val path = resolve()
        val applied = try {
            apply(path)
        } catch (failure: Throwable) {
            withContext(NonCancellable) { remove(path) }
            throw failure
        }
        if (!applied) remove(path)
        return applied
    }
}
