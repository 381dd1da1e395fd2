package app.core

import java.io.File
import kotlinx.serialization.Serializable

/** A file the template project owns (an imported photo, the audio, a font), by its path. */
@Serializable
data class ImportedSlot(val path: String) {
    val file: File get() = File(path)
}

/** The path of a file a template project owns: the project store's name for [ImportedSlot]. */
typealias FilePath = ImportedSlot
