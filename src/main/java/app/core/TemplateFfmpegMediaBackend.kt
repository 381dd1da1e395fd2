/*
 * Runs template export encoding on an IO dispatcher by handing the session to encodeBlock. It also
 * supplies a progress reporter that maps each stage's progress onto one overall percentage. Stages
 * wrapped in audioStage rethrow cancellation and export exceptions unchanged and wrap any other
 * exception in a TemplateExportException carrying the stage's code. The reporter keeps its highest
 * percent in an atomic field, so lower values fail the publish check.
 */
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateFfmpegMediaBackend(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EncoderPipeline {

    override suspend fun encode(session: TemplateMediaExportSession) {
        // withContext suspends until encodeBlock returns, so encode finishes only after the whole
        // export has run on the dispatcher.
        withContext(ioDispatcher) {
            encodeBlock(session, this@TemplateFfmpegMediaBackend)
        }
    }

    // Runs one stage; cancellation and export errors pass through, anything else is reported under the stage's code.
    private suspend fun <T> audioStage(code: ErrorCode, block: suspend () -> T): T =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: TemplateExportException) {
            throw e
        } catch (e: Exception) {
            throw TemplateExportException(code, e)
        }

    internal class ProgressReporter(private val session: TemplateMediaExportSession) {
        private val lastPercent = AtomicInteger(-1)

        fun report(
            base: Int,
            span: Int,
            currentUs: Long,
            totalUs: Long,
            audioUs: Long,
            videoUs: Long = 0L,
            completed: Boolean = false
        ) {
            session.notifyActivity()
            // For example, base 75 and span 10 with 3 s done of 6 s gives 0.5, which makes the
            // percent 80.
            val stageProgress = (currentUs.toDouble() / totalUs).coerceIn(0.0, 1.0)
            // The cap means this reporter never publishes 99 or 100.
            val percent = (base + span * stageProgress).toInt().coerceIn(0, 98)
            // Progress never goes back; an unchanged percent is only published when completed.
            val previous = lastPercent.getAndUpdate { maxOf(it, percent) }
            if (percent < previous || percent == previous && !completed) return
            val duration = session.request.snapshotValue().outputDurationUs
            // Both track positions are clamped to the output duration. The overall position is the
            // smaller of the two, so with the default videoUs of 0 it stays at 0.
            val safeAudioUs = audioUs.coerceIn(0L, duration)
            val safeVideoUs = videoUs.coerceIn(0L, duration)
            session.reportProgress(
                TemplateExportProgress(
                    ExportPhase.ENCODING_MEDIA,
                    min(safeAudioUs, safeVideoUs),
                    duration,
                    TemplateExportTrackProgress(safeVideoUs, duration),
                    TemplateExportTrackProgress(safeAudioUs, duration),
                    true,
                    percent
                )
            )
        }
    }

}
