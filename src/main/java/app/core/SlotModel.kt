package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A photo slot of a template's PAG file as the catalog JSON lists it: its id (0..n-1), the PAG
 * editable index, its size, where and how long it shows, and how many images it takes.
 */
@Serializable
data class SlotModel(
    val id: Int = 0,
    val index: Int = 0,
    val width: Float = 0f,
    val height: Float = 0f,
    val startUs: Long = 0L,
    val durationUs: Long = 0L,
    val count: Int = 1,
) {
    object Serializer : KSerializer<SlotModel> by serializer()
}
