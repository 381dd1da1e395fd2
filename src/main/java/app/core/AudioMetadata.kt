package app.core

/** What the probe read from an audio source's first audio track. */
data class AudioMetadata(
    val durationUs: Long,
    val sampleRate: Int,
    val channelCount: Int,
    val mimeType: String,
    val encoderDelay: Int,
    val encoderPadding: Int,
)
