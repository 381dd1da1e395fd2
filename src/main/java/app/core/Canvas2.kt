package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A template's canvas in pixels. */
@Serializable
data class Canvas2(val width: Int, val height: Int) {
    /** Width over height. */
    val aspectRatio: Float get() = if (height > 0) width.toFloat() / height else 1f

    object Serializer : KSerializer<Canvas2> by serializer()
}
