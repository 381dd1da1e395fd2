package app.core

import android.media.MediaFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for the MediaCodec audio track pipeline (decode, loop, AAC encode): no MediaCodec audio
 * encoder exists on this host, so running it reports the encoder as unavailable; the template
 * export runs its audio through TemplateFfmpegMediaBackend.
 */
class AudioFilePipeline(
    private val exporter: TemplateVideoExporter,
    private val videoDispatcher: CoroutineDispatcher,
    private val audioDispatcher: CoroutineDispatcher,
) {
    fun produce(
        request: TemplateExportRequest,
        sourceFormat: AudioMetadata,
        decoderConfig: MediaFormat,
        encoderConfig: MediaFormat,
        eventChannel: Channel<ExportEvent>,
        scope: CoroutineScope,
        durationUs: Long,
        checkCancelled: () -> Unit,
    ): Run = Run(encoderConfig, checkCancelled)

    class Run(private val encoderConfig: MediaFormat, private val checkCancelled: () -> Unit) {
        fun run() {
            checkCancelled()
            throw CodecUnavailableException(
                CodecFailure(CodecType.AUDIO_ENCODER, encoderConfig.getString(MediaFormat.KEY_MIME) ?: MediaFormat.MIMETYPE_AUDIO_AAC, null),
            )
        }
    }
}
