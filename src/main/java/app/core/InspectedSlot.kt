package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A photo slot found in a template's PAG file: its editable index, its place in the order photos
 * are asked for, the names and number of its layers, where it sits and the shape it wants.
 */
@Serializable
data class InspectedSlot(
    val editableIndex: Int,
    val sortedOrder: Int = 0,
    val layerNames: List<String> = emptyList(),
    val layerCount: Int = 1,
    val region: SlotRegion? = null,
    val mediaSpec: @Serializable(with = InspectedSlot.MediaSpecSerializer::class) TemplateSlotMediaSpec? = null,
) {
    /** The slot's id in documents: its editable index. */
    val slotId: Int get() = editableIndex
    val slotIndex: Int get() = editableIndex
    val editableIndexAlt: Int get() = editableIndex
    val id: Int get() = editableIndex

    /** The slot's place in the order photos are asked for (0..n-1). */
    val key: Int get() = sortedOrder

    object Serializer : KSerializer<InspectedSlot> by serializer()

    /** The media spec's serializer, written out in TemplateSlotMediaSpec. */
    @Suppress("DEPRECATION_ERROR")
    object MediaSpecSerializer : KSerializer<TemplateSlotMediaSpec> by TemplateSlotMediaSpec.TemplateSlotMediaSpecSerializer.INSTANCE
}
