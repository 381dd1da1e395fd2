package app.core

/** What a template export reports through its status flow. */
sealed class ExportStatus {
    object Idle : ExportStatus()
    data class Progress(val progress: TemplateExportProgress) : ExportStatus()
    /** [title] is the path of the finished video. */
    data class Success(val title: String) : ExportStatus()
    object Cancelled : ExportStatus()
    data class Failure(val error: ExportError) : ExportStatus()
}
