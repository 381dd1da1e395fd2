package app.core

import kotlinx.serialization.Serializable

/** Size, length and frame rate of a catalog template's preview video. */
@Serializable
data class PreviewMetadata(
    val widthPx: Int = 0,
    val heightPx: Int = 0,
    val durationUs: Long = 0L,
    val frameRate: Float = 0f,
)
