package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The music of a template video: the audio file, the part of it that plays (from [startUs] to
 * [endUs] of the file), its volume, how it loops, its title, the file's length and its id.
 */
@Serializable
data class AudioClip(
    val source: ImportedSlot,
    val startUs: Long = 0L,
    val endUs: Long = 0L,
    val volume: Float = 1f,
    val loopMode: LoopMode = LoopMode.NONE,
    val title: String? = null,
    val sourceDuration: Long? = null,
    val id: String? = null,
) {
    /** The audio file. */
    val audio: ImportedSlot get() = source
    val sourceFile: ImportedSlot get() = source
    val startTimeUs: Long get() = startUs

    /** The length of the played part. */
    val totalUs: Long get() = (endUs - startUs).coerceAtLeast(0L)

    /** The length of the audio file, when known. */
    val duration: Long? get() = sourceDuration

    object Serializer : KSerializer<AudioClip> by serializer()

    object AudioClipSerializer : KSerializer<AudioClip> by serializer()
}
