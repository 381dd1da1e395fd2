package app.core

import java.io.File
import kotlinx.serialization.Serializable

/** A file the template project owns (an imported photo, the audio, a font), by its path. */
@Serializable
data class ImportedSlot(val path: String) {
    val file: File get() = File(path)
}
