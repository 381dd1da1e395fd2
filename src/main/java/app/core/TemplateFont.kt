package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A font file chosen for a text layer: its path, the face within a collection, family and style. */
@Serializable
data class TemplateFont(
    val path: String,
    val ttcIndex: Int = 0,
    val family: String = "",
    val style: String = "",
) {
    val pathAlt: String get() = path
    val fontPath: String get() = path

    object Serializer : KSerializer<TemplateFont> by serializer()
}
