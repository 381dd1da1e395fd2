package app.core

import kotlinx.serialization.Serializable

/** Where a photo slot sits on the canvas, as fractions of its width and height. */
@Serializable
data class SlotRegion(val left: Float, val top: Float, val right: Float, val bottom: Float)
