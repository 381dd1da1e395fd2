/*
 * Runs a coroutine that reads ExportEvents from a channel and writes them into an MPEG-4 file
 * through MediaMuxer. Samples that arrive before both track formats are known are buffered. Once
 * the second format is added, they are written in arrival order.
 */
package app.core

import android.media.MediaMuxer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Writes the producers' events into an MP4 file; the file is started once both track formats are known. */
class EventDrivenMuxer(private val scope: CoroutineScope, private val file: File, private val checkCancelled: () -> Unit) {
    fun start(events: Channel<ExportEvent>): Job = scope.launch {
        val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // Keyed by isVideo, so it holds at most one video and one audio track index.
        val tracks = HashMap<Boolean, Int>()
        val pending = ArrayList<ExportEvent.Sample>()
        var started = false
        try {
            for (event in events) {
                // A throw here ends the loop, and finally still releases the muxer.
                checkCancelled()
                when (event) {
                    is ExportEvent.TrackFormat -> {
                        tracks[event.isVideo] = muxer.addTrack(event.format)
                        // MediaMuxer needs every track added before start() and accepts no samples
                        // before it, which is why the gate waits for both formats.
                        if (tracks.size == 2) {
                            muxer.start()
                            started = true
                            pending.forEach { muxer.writeSampleData(tracks.getValue(it.isVideo), it.data, it.info) }
                            pending.clear()
                        }
                    }
                    is ExportEvent.Sample -> if (started) {
                        muxer.writeSampleData(tracks.getValue(event.isVideo), event.data, event.info)
                    } else {
                        pending += event
                    }
                }
            }
            // A channel closed with fewer than two formats ends in a MuxingException instead of
            // stop().
            if (!started) throw MuxingException("Muxer never received both tracks")
            muxer.stop()
        } finally {
            // Release errors are swallowed so they cannot replace an exception already leaving the
            // try.
            runCatching { muxer.release() }
        }
    }
}
