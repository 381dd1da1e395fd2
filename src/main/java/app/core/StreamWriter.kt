package app.core

import java.io.File
import java.io.IOException
import java.io.InputStream

/** Writes a stream into a file, and moves a finished file into place. */
object StreamWriter {
    fun saveFile(input: InputStream, file: File) {
        file.parentFile?.mkdirs()
        file.outputStream().use { input.copyTo(it) }
    }

    fun write(input: InputStream, file: File) = saveFile(input, file)

    fun move(source: File, target: File) {
        if (target.exists() && !target.delete()) throw IOException("Unable to replace $target")
        if (!source.renameTo(target)) throw IOException("Unable to move $source to $target")
    }
}

/** The project store's name for [StreamWriter]. */
typealias StreamFiles = StreamWriter
