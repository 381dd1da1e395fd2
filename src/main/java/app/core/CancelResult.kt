package app.core

/** The answer to a cancel request: taken while encoding, refused in any other state. */
enum class CancelResult { ACCEPTED, NOT_CANCELABLE }
