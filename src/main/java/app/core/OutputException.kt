package app.core

/** A failure writing, checking or renaming the export's output file, under its code. */
class OutputException(val code: ErrorCode, cause: Throwable) : Exception(code.name, cause)
