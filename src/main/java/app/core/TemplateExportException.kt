package app.core

/** A template export failure with the [code] of the stage that failed. */
class TemplateExportException(val code: ErrorCode, cause: Throwable) : Exception(code.name, cause)
