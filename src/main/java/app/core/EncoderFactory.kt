package app.core

import android.media.MediaFormat

/** The audio decode and encode formats of a MediaCodec export. */
class EncoderConfig(val audioDecode: MediaFormat, val audioEncode: MediaFormat)

/** Picks the MediaCodec formats for an export: the source's decoder format and AAC at its rate and channels. */
object EncoderFactory {
    fun create(source: AudioMetadata, decoder: MediaFormat): EncoderConfig {
        val encode = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, source.sampleRate, source.channelCount)
        encode.setInteger(MediaFormat.KEY_BIT_RATE, 192_000)
        return EncoderConfig(decoder, encode)
    }
}
