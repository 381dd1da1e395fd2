package app.core

import android.content.Context
import com.soltara.wtemplate.runtime.TemplateRenderer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for the MediaCodec video track producer: no hardware video encoder exists on this host,
 * so producing reports the encoder as unavailable (the export runs through TemplateFfmpegMediaBackend).
 */
class VideoEncoderProducer(
    private val durationUs: Long,
    private val frameRate: Int,
    private val targetBitrate: Int,
    private val appContext: Context,
    private val template: TemplateSpec?,
    private val timeoutMillis: Long,
    private val renderFrame: (TemplateRenderer, Long) -> Boolean,
    private val checkCancelled: () -> Unit,
    private val onProgress: (Long) -> Unit,
) {
    fun produce(dispatcher: CoroutineDispatcher, scope: Any, events: Channel<ExportEvent>) {
        checkCancelled()
        throw CodecUnavailableException(CodecFailure(CodecType.VIDEO_ENCODER, "video/avc", null))
    }
}
