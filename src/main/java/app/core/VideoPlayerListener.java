/*
 * Callbacks for BetterVideoPlayer events: play state, buffering and playback progress,
 * preparation, start, pause, errors, completion, reset, and control and fullscreen toggles. Most
 * callbacks receive the player that raised the event.
 */
package app.core;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

public interface VideoPlayerListener {
  void onPlayStateChanged(BetterVideoPlayer player, boolean isPlaying);

  void onPlayerBufferProgress(int progress, BetterVideoPlayer player);

  void onStarted(BetterVideoPlayer player);

  void onPaused(BetterVideoPlayer player);

  void onToggleControls(boolean isShowing);

  void onError(BetterVideoPlayer player, Exception exception);

  void onPlayerProgress(int progress);

  void onPreparing(BetterVideoPlayer player);

  void onPlayerPrepared(BetterVideoPlayer player);

  void onCompletion(BetterVideoPlayer player);

  void onFullscreenChanged(boolean isFullscreen);

  void onPlayerReset(BetterVideoPlayer player);
}
