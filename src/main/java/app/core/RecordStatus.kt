package app.core

/** How a stored template project was found on disk: READY when its project file parses. */
enum class RecordStatus { READY, UNREADABLE }
