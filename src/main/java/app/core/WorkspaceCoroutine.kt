/*
 * Creates a workspace bound to the session's pending output path.
 */
package app.core

internal class WorkspaceCoroutine(
    private val session: TemplateMediaExportSession
) {
    suspend operator fun invoke() = TemplateFfmpegWorkspace.Companion(null).forPendingOutput(session.pendingOutputPath)
}
