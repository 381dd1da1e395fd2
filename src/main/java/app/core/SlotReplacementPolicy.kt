package app.core

import kotlinx.serialization.Serializable

/** Whether every photo slot of a document must be filled (REQUIRED), or may keep the template's own picture. */
@Serializable
enum class SlotReplacementPolicy { REQUIRED, EMBEDDED_DEFAULTS_ALLOWED }
