package app.core

/** The path of a file a template project owns. */
data class FilePath(val path: String)
