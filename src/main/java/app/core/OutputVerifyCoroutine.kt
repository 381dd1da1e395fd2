/*
 * Verifies the exported file after encoding. It probes the pending output path, then requires AAC
 * with the expected sample rate and channel count, plus a duration close to the expected one. Any
 * mismatch or missing duration throws IllegalStateException.
 */
package app.core

import kotlin.math.abs

internal class OutputVerifyCoroutine(
    private val runner: TemplateFfmpegSessionRunner,
    private val session: TemplateMediaExportSession,
    private val expectedFormat: FfmpegAudioFormat,
    private val expectedDurationUs: Long
) {
    suspend operator fun invoke() {
        val format = FfmpegAudioFormat.companion.parse(
            runner.probe(session.pendingOutputPath, ErrorCode.OUTPUT_VALIDATION_FAILED)
        )
        check(
            format.codec == "aac" &&
                format.sampleRate == expectedFormat.sampleRate &&
                format.channels == expectedFormat.channels
        ) { "Output audio format mismatch" }
        val durationUs = checkNotNull(format.durationUs) {
            "Output audio duration missing"
        }
        // The tolerance is the larger of 100000 µs and one 2048-sample span. At 44100 Hz the span
        // is 2048000000/44100 = 46439 µs, so 100000 wins; below 20480 Hz the span term is the
        // larger.
        val tolerance = maxOf(100_000L, 2_048L * 1_000_000L / expectedFormat.sampleRate)
        check(abs(durationUs - expectedDurationUs) <= tolerance) {
            "Output audio duration mismatch: $durationUs expected=$expectedDurationUs"
        }
    }
}
