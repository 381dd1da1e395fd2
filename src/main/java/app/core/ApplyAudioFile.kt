/*
 * Swaps a session's audio for a file's audio, keeping the shorter of the old clip length and the
 * probed file length.
 */
package app.core

import java.io.File
import kotlin.math.min

suspend fun applyAudioFile(
    file: File,
    audio: AudioClip,
    session: TemplateEditorSession
) {
    val durationUs = requireNotNull(AudioDurationProbe().probeDurationUs(file))
    val keptUs = min(audio.durationUs, durationUs)
    require(keptUs > audio.minDurationUs)
    val nextAudio = audio.copy(
        source = FilePath(file.absolutePath),
        durationUs = keptUs,
        sourceDurationUs = durationUs
    )
    val applied = session.setAudio(nextAudio)
    // If setAudio refuses, the working file must already hold this exact clip.
    if (!applied) {
        val current = (session.controller.state.value as TemplateState).workingFile
        check(current.audio == nextAudio)
    }
}
