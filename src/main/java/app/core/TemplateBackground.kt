package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a template document shows behind its layers. */
@Serializable
sealed class TemplateBackground {
    /** A plain colour (ARGB). */
    @Serializable
    @SerialName("solid")
    data class SolidColorBackground(val argb: Int = 0) : TemplateBackground() {
        object Serializer : KSerializer<SolidColorBackground> by serializer()
    }

    /** A picture. */
    @Serializable
    @SerialName("image")
    data class ImageBackground(val source: ImportedSlot) : TemplateBackground() {
        object Serializer : KSerializer<ImageBackground> by serializer()
    }

    /** The slot photos themselves, blurred. */
    @Serializable
    @SerialName("blur")
    data class BlurBackground(val radius: Float = 25f) : TemplateBackground() {
        object Serializer : KSerializer<BlurBackground> by serializer()
    }
}
