/*
 * Invoking this runs the workspace's storage check for the session's request, the audio format and
 * the requested duration.
 */
package app.core

internal class EncodeStartCoroutine(
    private val workspace: TemplateFfmpegWorkspace,
    private val session: TemplateMediaExportSession,
    private val format: FfmpegAudioFormat,
    private val requestedUs: Long
) {
    suspend operator fun invoke() {
        workspace.checkStorage(session.request, format, requestedUs)
    }
}
