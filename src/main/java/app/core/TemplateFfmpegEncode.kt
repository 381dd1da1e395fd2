package app.core

import java.io.File
import java.util.Locale

/**
 * The media part of a template export on FFmpeg: the session renders the video track to a scratch
 * file, the template's audio clip is probed, cut from its start, looped when its loop mode asks,
 * set to its volume and to the timeline's length, then muxed with the video into the session's
 * pending output file, whose audio is checked last.
 */
internal suspend fun encodeBlock(session: TemplateMediaExportSession, backend: TemplateFfmpegMediaBackend) {
    val runner = TemplateFfmpegSessionRunner(session)
    val reporter = TemplateFfmpegMediaBackend.ProgressReporter(session)
    val document = session.request.snapshotValue()
    val totalUs = document.outputDurationUs
    val clip = document.audio
        ?: throw TemplateExportException(ErrorCode.AUDIO_MISSING, IllegalStateException("Template has no audio"))
    val output = File(session.pendingOutputPath)
    val video = File(output.parentFile, output.name + ".video.mp4")
    try {
        // The visual pass fills 0..75 percent.
        session.renderVideo(video.path) { videoUs -> reporter.report(0, 75, videoUs, totalUs, 0L, videoUs) }
        val format = FfmpegAudioFormat.companion.parse(runner.probe(clip.source.path, ErrorCode.AUDIO_CORRUPTED))
        val filter = StringBuilder("[1:a]atrim=start=").append(seconds(clip.startUs))
        if (clip.endUs > clip.startUs) filter.append(":end=").append(seconds(clip.endUs))
        filter.append(",asetpts=PTS-STARTPTS")
        if (clip.loopMode == LoopMode.LOOP_TRIMMED_SEGMENT && clip.totalUs > 0L) {
            // The cut segment repeats; aloop counts its size in samples.
            filter.append(",aloop=loop=-1:size=").append(clip.totalUs * format.sampleRate / 1_000_000L)
        }
        filter.append(",volume=").append(String.format(Locale.US, "%.3f", clip.volume))
            .append(",apad,atrim=end=").append(seconds(totalUs)).append("[a]")
        val args = listOf(
            "-y", "-i", video.path, "-i", clip.source.path,
            "-filter_complex", filter.toString(),
            "-map", "0:v", "-map", "[a]", "-c:v", "copy",
            "-c:a", "aac", "-ar", format.sampleRate.toString(), "-ac", format.channels.toString(),
            "-t", seconds(totalUs), "-f", "mp4", output.path,
        )
        // The mux fills 75..98 percent.
        runner.ffmpeg("mux", args, ErrorCode.MUXING_FAILED) { us -> reporter.report(75, 23, us, totalUs, us, totalUs) }
        val result = FfmpegAudioFormat.companion.parse(runner.probe(output.path, ErrorCode.OUTPUT_VALIDATION_FAILED))
        // The output audio is AAC at the source's rate and channels, as long as the timeline.
        val toleranceUs = maxOf(100_000L, 2_048L * 1_000_000L / format.sampleRate)
        if (result.codec != "aac" || result.sampleRate != format.sampleRate || result.channels != format.channels ||
            Math.abs((result.durationUs ?: 0L) - totalUs) > toleranceUs
        ) {
            throw TemplateExportException(ErrorCode.OUTPUT_VALIDATION_FAILED, IllegalStateException("Output audio mismatch: $result"))
        }
        reporter.report(75, 23, totalUs, totalUs, totalUs, totalUs, true)
    } finally {
        video.delete()
    }
}

private fun seconds(us: Long): String = String.format(Locale.US, "%.6f", us / 1_000_000.0)
