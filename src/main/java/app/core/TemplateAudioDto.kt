package app.core

import kotlinx.serialization.Serializable

/** The bundled audio of a catalog template: its length. */
@Serializable
data class TemplateAudioDto(val durationUs: Long = 0L)
