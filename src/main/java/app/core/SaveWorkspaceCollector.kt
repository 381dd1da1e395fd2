package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun saveWorkspaceCollector(block: (TemplateProject) -> Unit, project: TemplateProject) {
    // Hands the saved project to the callback on the main thread, even if the caller was cancelled.
    val context: CoroutineContext = NonCancellable + Dispatchers.Main.immediate
    // Main.immediate skips a redispatch when already on the main thread, so the callback runs at
    // once.
    withContext(context) { saveWorkspaceAction(project, block) }
}
