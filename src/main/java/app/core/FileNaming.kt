package app.core

import java.io.File

/** Names for new output files. */
object FileNaming {
    /** "[title].mp4" in [directory], or "[title] (n).mp4" with the first n not yet taken. */
    @JvmStatic
    fun uniqueFile(directory: File, title: String): File {
        directory.mkdirs()
        var file = File(directory, "$title.mp4")
        var n = 1
        while (file.exists()) file = File(directory, "$title (${n++}).mp4")
        return file
    }
}
