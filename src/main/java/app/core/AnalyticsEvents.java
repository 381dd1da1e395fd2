/*
 * Static handlers for video playback events: decoder setup, input format changes, decoder enable
 * and disable, video size, first rendered frame, dropped frames, frame processing offset and
 * player errors. Every method body is empty, so a call to any of them does nothing and records
 * nothing.
 */
package app.core;

import androidx.annotation.Nullable;

/**
 * Empty default implementations of the video event callbacks.
 */
public final class AnalyticsEvents {

  public static void onDecoderInitialized(
          com.applovin.exoplayer2.m.n eventTime, String decoderName) {}

  public static void onVideoDecoderInitialized(
          com.applovin.exoplayer2.m.n eventTime,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {}

  /**
   * Two-argument variant kept as deprecated; the overload below takes the same event time and
   * format plus a third, nullable argument.
   */
  @Deprecated
  public static void onInputFormatChanged(
          com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.v format) {}

  public static void onInputFormatChanged(
          com.applovin.exoplayer2.m.n eventTime,
          com.applovin.exoplayer2.v format,
          @Nullable com.applovin.exoplayer2.c.h reuseEvaluation) {}

  public static void onDecoderEnabled(
          com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.c.e decoderCounters) {}

  public static void onDecoderDisabled(
          com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.c.e decoderCounters) {}

  public static void onVideoSizeChanged(
          com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.m.o videoSize) {}

  /**
   * The output parameter is typed Object, so a caller can pass any render target without a cast.
   */
  public static void onRenderedFirstFrame(
          com.applovin.exoplayer2.m.n eventTime,
      Object output,
      long renderTimeMs) {}

  public static void onDroppedVideoFrames(
          com.applovin.exoplayer2.m.n eventTime, int droppedFrames, long elapsedMs) {}

  public static void onFrameProcessingOffset(
          com.applovin.exoplayer2.m.n eventTime, long totalProcessingOffsetUs, int frameCount) {}

  public static void onPlayerError(
          com.applovin.exoplayer2.m.n eventTime, Exception error) {}
}
