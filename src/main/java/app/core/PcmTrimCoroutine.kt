/*
 * Decodes the selected clip interval into raw PCM in the workspace file through an FFmpeg "trim"
 * stage, reporting progress in the 75 to 85 percent band. It then requires the file to be
 * non-empty and hold only whole frames, and logs the requested and decoded durations.
 */
package app.core

import android.util.Log

internal class PcmTrimCoroutine(
    private val runner: TemplateFfmpegSessionRunner,
    private val clip: AudioClip,
    private val format: FfmpegAudioFormat,
    private val requestedUs: Long,
    private val workspace: TemplateFfmpegWorkspace,
    private val reporter: TemplateFfmpegMediaBackend.ProgressReporter,
    private val sourceUs: Long
) {
    suspend operator fun invoke(): Int {
        val pcmArgs = FfmpegArgs.instance.buildPcmArgs(
            clip,
            format,
            requestedUs,
            workspace.pcmFile.path
        )
        runner.ffmpeg(
            stage = "trim",
            args = pcmArgs,
            code = ErrorCode.AUDIO_CORRUPTED
        ) { processedUs ->
            reporter.report(
                base = 75,
                span = 10,
                currentUs = processedUs,
                totalUs = requestedUs,
                audioUs = sourceUs
            )
        }
        // The frame size counts two bytes per sample per channel. In stereo a frame is 4 bytes, so
        // a 441000-byte file at 44100 Hz holds 110250 frames, which decodes to 2500000 µs.
        val frameSize = format.channels * 2L
        check(
            workspace.pcmFile.length() > 0L &&
                workspace.pcmFile.length() % frameSize == 0L
        ) { "Selected audio contains no complete PCM frames" }
        val decodedDurationUs = workspace.pcmFile.length() / frameSize * 1_000_000L / format.sampleRate
        // The Int returned is Log.d's own result, not a frame count or duration.
        return Log.d(
            "TemplateExport",
            "PCM interval requested=$requestedUs " +
                "decoded=$decodedDurationUs " +
                "rate=${format.sampleRate} channels=${format.channels}"
        )
    }

}
