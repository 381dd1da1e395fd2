/*
 * Invoking this releases the given FFmpeg workspace and returns that call's result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class EncodeCheckCoroutine(
    private val workspace: TemplateFfmpegWorkspace
) {
    suspend operator fun invoke(scope: CoroutineScope) = workspace.release()
}
