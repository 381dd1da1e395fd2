package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The photo that fills one slot of a document. */
@Serializable
data class ImageSpec(val slotId: Int, val image: ImportedSlot) {
    val targetSlot: Int get() = slotId
    val importedSlot: ImportedSlot get() = image

    object Serializer : KSerializer<ImageSpec> by serializer()
}

/** A slot's imported photo, as the project store's slot imports name [ImageSpec]. */
typealias SlotEntry = ImageSpec
