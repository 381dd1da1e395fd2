package app.core

/**
 * Defaults describe a cancelled export reported with code 3. A template export's failure carries
 * its [reason], the [phase] it failed in and the [cause].
 */
class ExportError(
    override val message: String = "Export Cancelled",
    override val code: Int = 3,
    val reason: ErrorCode? = null,
    val phase: ExportPhase? = null,
    val cause: Throwable? = null,
) : ErrorInfo {
    constructor(code: ErrorCode, phase: ExportPhase, cause: Throwable) : this(code.name, code.ordinal, code, phase, cause)
}
