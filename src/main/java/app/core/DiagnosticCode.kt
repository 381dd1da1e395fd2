package app.core

import kotlinx.serialization.Serializable

/** What the PAG inspection found wrong with a template. */
@Serializable
enum class DiagnosticCode {
    ZERO_EDITABLE_IMAGE_SLOTS,
    ZERO_DURATION,
    ZERO_FRAME_RATE,
    MULTIPLE_LAYERS_SHARE_EDITABLE_INDEX,
    INCOMPATIBLE_LAYER_ASPECT_RATIOS,
    MISSING_LAYER_BOUNDS,
}
