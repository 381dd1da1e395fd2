package app.core

/** Whether a font the template names could be found on the device. */
data class FontStatus(val fontId: String, val available: Boolean)
