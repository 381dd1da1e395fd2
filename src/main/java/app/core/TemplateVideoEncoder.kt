/*
 * Builds one FFmpeg command for a template's video track and runs it. Input 0 is a generated solid
 * colour clip at the export size, and each image layer of an editable slot that has a replacement
 * photo adds its own looped photo input. Each photo is scaled and cropped into its layer's scaled
 * box and overlaid on the previous stream for the layer's time span. The chained filter ends in
 * yuv420p. run executes the command asynchronously, polls FFmpeg's statistics for progress and
 * stalls, and stops the execution on any failure before rethrowing.
 */
package app.core

import android.content.Context
import android.graphics.Color
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.libpag.PAGLayer

/**
 * Renders a template document's video track at the export size with FFmpeg: the background, then
 * each image layer of the template's PAG file showing the photo of its editable slot, scaled to
 * fill the layer's bounds, for the layer's own time span. [onActivity] gets the rendered time (µs).
 * The [template] the exporter was made for, when it has one, gives the canvas and the PAG file in
 * place of the document's own descriptor.
 */
class TemplateVideoEncoder(
    context: Context,
    private val template: TemplateSpec? = null,
    private val timeoutMillis: Long = 10_000L,
) {
    private val appContext = context.applicationContext

    suspend fun encode(
        request: TemplateExportRequest,
        outputPath: String,
        checkCancelled: () -> Unit,
        onActivity: (Long) -> Unit,
    ) {
        val document = request.snapshotValue()
        val descriptor = template?.descriptor ?: document.descriptor
        val canvas = descriptor.size
        // The scale maps template canvas units to export pixels; a 720-wide canvas exported at
        // 1080 gives scaleX 1.5.
        val size = request.buildExportJob()
        val scaleX = size.width.toFloat() / canvas.width
        val scaleY = size.height.toFloat() / canvas.height
        val totalUs = document.outputDurationUs
        // Only a solid colour is drawn; any other background gives black. The mask drops alpha so
        // the value fits 0x%06X.
        val background = (document.background as? TemplateBackground.SolidColorBackground)?.argb ?: Color.BLACK
        val args = mutableListOf(
            "-y", "-f", "lavfi", "-i",
            String.format(Locale.US, "color=c=0x%06X:s=%dx%d:r=%d:d=%s", background and 0xFFFFFF, size.width, size.height, request.fps, seconds(totalUs)),
        )
        val filter = StringBuilder()
        // Label of the newest stream in the overlay chain; it starts at the colour source.
        var last = "[0:v]"
        val pag = openPagFile(appContext, descriptor.source)
        for (index in pag.getEditableIndices(PAGLayer.LayerTypeImage)) {
            // Slots without a replacement photo are skipped, so their layers are not drawn.
            val photo = document.findReplacementForSlot(index)?.image?.path ?: continue
            for (layer in pag.getLayersByEditableIndex(index, PAGLayer.LayerTypeImage)) {
                val bounds = layer.bounds
                val w = even(bounds.width() * scaleX)
                val h = even(bounds.height() * scaleY)
                // The new input's index is the count of -i flags so far: the colour source is 0
                // and the first photo is 1. A slot with two layers adds the photo twice.
                val input = args.count { it == "-i" }
                args += listOf("-loop", "1", "-framerate", request.fps.toString(), "-t", seconds(totalUs), "-i", photo)
                val end = layer.startTime() + layer.duration()
                // Scaling with increase then cropping fills the box completely; the labels p and v
                // carry the input index, so they stay unique.
                filter.append("[$input:v]scale=$w:$h:force_original_aspect_ratio=increase,crop=$w:$h,setsar=1[p$input];")
                    .append("$last[p$input]overlay=${(bounds.left * scaleX).toInt()}:${(bounds.top * scaleY).toInt()}")
                    .append(":enable='between(t,${seconds(layer.startTime())},${seconds(end)})'[v$input];")
                last = "[v$input]"
            }
        }
        // With no photos the graph is just the colour source converted to yuv420p.
        filter.append("${last}format=yuv420p[out]")
        args += listOf(
            "-filter_complex", filter.toString(), "-map", "[out]", "-an",
            "-c:v", "libx264", "-b:v", request.bitrateValue().toString(), "-r", request.fps.toString(),
            "-t", seconds(totalUs), outputPath,
        )
        run(args, checkCancelled, onActivity)
    }

    private suspend fun run(args: List<String>, checkCancelled: () -> Unit, onActivity: (Long) -> Unit) {
        val completed = CompletableDeferred<Int>()
        // The callback completes the deferred with FFmpeg's return code; id names this execution.
        val id = FFmpeg.executeAsync(args.toTypedArray()) { _, returnCode -> completed.complete(returnCode) }
        try {
            var idleMillis = 0L
            var lastTimeUs = -1L
            while (!completed.isCompleted) {
                currentCoroutineContext().ensureActive()
                checkCancelled()
                // Statistics are shared by all executions, so only those with this id count; their
                // time in ms becomes µs, or -1 when there are none.
                val timeUs = Config.getLastReceivedStatistics()?.takeIf { it.executionId == id }?.time?.times(1000L) ?: -1L
                if (timeUs != lastTimeUs) {
                    lastTimeUs = timeUs
                    idleMillis = 0L
                    onActivity(timeUs.coerceAtLeast(0L))
                }
                // Without new statistics for timeoutMillis after the first ones, the encoder is stuck.
                if (lastTimeUs >= 0L && idleMillis > timeoutMillis) error("Video encoder stalled")
                // Polling is every 100 ms, so with the default 10 000 ms the stall error comes on
                // the poll after idleMillis reaches 10 100.
                delay(100)
                idleMillis += 100
            }
            if (completed.await() != 0) {
                throw TemplateExportException(ErrorCode.VIDEO_ENCODER_UNAVAILABLE, IllegalStateException("FFmpeg video failed"))
            }
        } catch (throwable: Throwable) {
            // Runs even when the coroutine is cancelled, and repeats the cancel every 100 ms until
            // the callback arrives, so the execution has ended before the error propagates.
            withContext(NonCancellable) {
                while (!completed.isCompleted) {
                    FFmpeg.cancel(id)
                    withTimeoutOrNull(100) { completed.await() }
                }
            }
            throw throwable
        }
    }

    /**
     * Truncates, then rounds down to even with a floor of 2: 301.5 gives 300.
     */
    private fun even(value: Float): Int = (value.toInt() / 2 * 2).coerceAtLeast(2)

    /**
     * Locale.US keeps a dot as decimal separator: 2 500 000 µs gives "2.500000".
     */
    private fun seconds(us: Long): String = String.format(Locale.US, "%.6f", us / 1_000_000.0)
}
