package app.core

import kotlinx.serialization.Serializable

/** How an audio clip shorter than the video fills it: not at all, or by repeating its trimmed part. */
@Serializable
enum class LoopMode { NONE, LOOP_TRIMMED_SEGMENT }
