package app.core

import java.nio.ByteBuffer

/** One encoded sample (or a track's format) sent from a track producer to the muxer. */
sealed class ExportEvent {
    class TrackFormat(val isVideo: Boolean, val format: android.media.MediaFormat) : ExportEvent()
    class Sample(val isVideo: Boolean, val data: ByteBuffer, val info: android.media.MediaCodec.BufferInfo) : ExportEvent()
}
