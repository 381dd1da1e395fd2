package app.core

/**
 * Defaults describe a cancelled export reported with code 3.
 */
class ExportError(
    override val message: String = "Export Cancelled",
    override val code: Int = 3
) : ErrorInfo
