package app.core

/** One stored template project folder: its name, status, creation time and the parsed project (null when unreadable). */
data class ProjectRecord(
    val name: String,
    val status: RecordStatus,
    val createdAtEpochMs: Long,
    val project: TemplateProject?,
) {
    val projectOrNull: TemplateProject? get() = project
}
