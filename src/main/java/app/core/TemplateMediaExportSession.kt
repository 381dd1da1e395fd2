/*
 * Bundles an export request with callbacks for cancellation, activity, progress and a suspend
 * visual export. renderVideo brackets visualExport with cancellation calls, and reportProgress
 * forwards only progress that passes its checks.
 */
package app.core

class TemplateMediaExportSession(
    val request: TemplateExportRequest,
    val pendingOutputPath: String,
    private val cancellation: () -> Unit,
    private val activity: () -> Unit,
    private val progress: (TemplateExportProgress) -> Unit,
    private val visualExport: suspend (String, (Long) -> Unit) -> Unit
) {
    fun reportProgress(value: TemplateExportProgress) {
        require(value.phase == ExportPhase.ENCODING_MEDIA)
        // Both are require calls, so a progress in another phase or with a different total
        // duration throws IllegalArgumentException and never reaches the callback.
        require(value.totalDurationUs == request.snapshotValue().outputDurationUs)
        progress(value)
    }

    suspend fun renderVideo(
        outputPath: String,
        onProgress: (Long) -> Unit
    ) {
        // Called on both sides of the export, so it runs before work starts and again once
        // visualExport returns.
        cancellation()
        visualExport(outputPath, onProgress)
        cancellation()
    }

    fun notifyActivity() = activity()
    fun onCancel() = cancellation()
}
