package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A font the template's text layers use: its id, family and style, and the project file that holds it. */
@Serializable
data class AuthoredFont(
    val fontId: String,
    val family: String,
    val style: String = "",
    val path: String? = null,
    val ttcIndex: Int = 0,
) {
    object Serializer : KSerializer<AuthoredFont> by serializer()
}
