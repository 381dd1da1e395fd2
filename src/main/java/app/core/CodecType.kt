package app.core

/** Which codec of an export could not be created. */
enum class CodecType { VIDEO_ENCODER, AUDIO_DECODER, AUDIO_ENCODER }
