package app.core

/** How an export ended: success, cancelled by the user, or failed with an error message. */
data class ExportResult(
    val success: Boolean,
    val cancelled: Boolean,
    val error: String? = null,
)
