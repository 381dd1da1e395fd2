/*
 * Declares a video renderer that is initialized from an input format, exposes a frame sink, and
 * draws to an optional output surface. Effects, stream offset, the time source and frame-release
 * control are set through it, and release ends its use.
 */
package app.core;

import android.view.Surface;

import java.util.List;

@ExperimentalApi
public interface VideoRenderer {

  void setFrameReleaseControl(FrameReleaseControl frameReleaseControl);

  void initialize(androidx.media3.common.WUEOEAZG inputFormat) throws FrameSink.SinkException;

  FrameSink getSink();

  void clearOutputSurface();

  void setOutputSurface(Surface output, SurfaceSize outputSize);

  void setFrameListener(FrameListener frameListener);

  FrameReleaseControl getFrameReleaseControl();

  void setTimeSource(TimeSource timeSource);

  boolean isInitialized();

  void setStreamOffset(long streamOffset);

  void release();

  void setEffects(List<VideoEffect> effects);

  void setPendingEffects(List<VideoEffect> effects);
}
