/*
 * Probes the clip's source path through the runner and parses the result into an audio format,
 * passing AUDIO_CORRUPTED as the error code.
 */
package app.core

internal class FormatCoroutine(
    private val runner: TemplateFfmpegSessionRunner,
    private val clip: AudioClip
) {
    suspend operator fun invoke() = FfmpegAudioFormat.companion.parse(
        runner.probe(clip.source.path, ErrorCode.AUDIO_CORRUPTED)
    )
}
