package app.core

/** A failure reading the template's audio, under its code. */
class AudioException(val code: ErrorCode, cause: Throwable) : Exception(code.name, cause)
