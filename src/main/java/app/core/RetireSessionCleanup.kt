package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun retireSessionCleanup(
    jobs: List<Deferred<Unit>>,
    model: TemplateEditorModel,
    session: TemplateEditorSession
) {
    // awaitAll rethrows the first failure, so close and remove are skipped.
    jobs.awaitAll()
    runCatching { session.close() }
    model.sessions.remove(session)
}
