/*
 * Immutable holder (all fields final) of an audio track's input and output formats, encoder delay
 * and padding, playback params and media format data. withTrackInfo makes a modified copy rather
 * than changing this one. The two scale methods both go through TimeUtil.sampleCountToDurationUs
 * but take the rate from different places: the track info or the input format.
 */
package app.core;

import java.util.Objects;

/** Holds the input and output formats and the output configuration of an audio track. */
final class DecoderConfig {

  private final Format inputFormat;
  private final Format outputFormat;
  private final int encoderDelay;
  private final int encoderPadding;
  private final PlaybackParams trackInfo;
  private final MediaFormatData mediaFormat;

  private DecoderConfig(
      Format inputFormat,
      Format outputFormat,
      int encoderDelay,
      int encoderPadding,
      PlaybackParams trackInfo,
      MediaFormatData mediaFormat
  ) {
    this.inputFormat = inputFormat;
    this.outputFormat = outputFormat;
    this.encoderDelay = encoderDelay;
    this.encoderPadding = encoderPadding;
    this.trackInfo = trackInfo;
    this.mediaFormat = mediaFormat;
  }

  final int getEncoderPadding() {
    return encoderPadding;
  }

  final Format getOutputFormat() {
    return outputFormat;
  }

  /**
   * Compares through PlaybackParams.equals; a null other or a null other.trackInfo throws
   * NullPointerException.
   */
  final boolean hasSameTrackInfo(DecoderConfig other) {
    return other.trackInfo.equals(trackInfo);
  }

  final boolean isRawAudio() {
    // Objects.equals tolerates a null sampleMimeType and returns false for it.
    return Objects.equals(inputFormat.sampleMimeType, "audio/raw");
  }

  final PlaybackParams getTrackInfo() {
    return trackInfo;
  }

  final MediaFormatData getMediaFormat() {
    return mediaFormat;
  }

  final CodecInfo toFormatInfo() {
    // The two boolean flags are always false; every other value comes from the current track info.
    return new CodecInfo(
        trackInfo.encoding, trackInfo.sampleRate, trackInfo.channelConfig, false, false, trackInfo.bufferSize);
  }

  final int getEncoderDelay() {
    return encoderDelay;
  }

  final long scaleTimeUs(long timeUs) {
    return TimeUtil.sampleCountToDurationUs(timeUs, trackInfo.sampleRate);
  }

  /**
   * Only the track info changes; every other field is carried over unchanged.
   */
  final DecoderConfig withTrackInfo(PlaybackParams trackInfo) {
    return new DecoderConfig(
        inputFormat, outputFormat,
        encoderDelay,
        encoderPadding,
        trackInfo,
        mediaFormat);
  }

  final Format getInputFormat() {
    return inputFormat;
  }

  /**
   * Unlike scaleTimeUs, this uses the input format's sample rate, so the two give different
   * results when the rates differ.
   */
  final long scaleInputTime(long timeUs) {
    return TimeUtil.sampleCountToDurationUs(timeUs, inputFormat.sampleRate);
  }
}
