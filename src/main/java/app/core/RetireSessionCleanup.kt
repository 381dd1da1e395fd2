package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun retireSessionCleanup(
    jobs: List<Deferred<Unit>>,
    model: TemplateEditorModel,
    session: TemplateEditorSession
) {
    // awaitAll rethrows the first failure; close and remove still run.
    try {
        jobs.awaitAll()
    } finally {
        runCatching { session.close() }
        model.sessions.remove(session)
    }
}
