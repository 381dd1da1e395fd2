package app.core

import java.io.File

/** Saves a remote file (by URL) into a local file; the Kotlin form of FileSaver.java, whose suspend member Kotlin implementers override. */
interface FileSaver {
    suspend fun saveFile(folder: String, file: File): File
}
