package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

internal suspend fun clearOnCleared(
    job: Job?,
    model: TemplateEditorModel,
    jobs: List<Deferred<Unit>>
) {
    job?.join()
    // Snapshot with toList so activeJobs can change while joining.
    model.pendingJobs.toList().joinAll()
    // All work finishes before any session closes.
    jobs.joinAll()
    // Close every session, ignoring failures, then drop them all at once
    model.sessions.forEach { session ->
        runCatching { session.close() }
    }
    model.sessions.clear()
    model.player?.close()
}
