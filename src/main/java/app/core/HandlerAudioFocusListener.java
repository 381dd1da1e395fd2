/*
 * Forwards audio-focus changes to a wrapped listener, running it on the looper of the given
 * handler rather than on the thread AudioManager calls back on.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

final class HandlerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  private final Handler handler;
  private final AudioManager.OnAudioFocusChangeListener listener;

  HandlerAudioFocusListener(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
    this.listener = listener;
    Looper looper = handler.getLooper();
    // Reading this field makes sure TimeUtil is initialised.
    String tag = TimeUtil.TAG;
    // A new Handler on the same looper with no callback; the caller's Handler object itself is not
    // kept.
    this.handler = new Handler(looper, null);
  }

  public final void onAudioFocusChange(int focusChange) {
    Runnable task = () -> {
      listener.onAudioFocusChange(focusChange);
    };
    // The lambda captures focusChange, so each posted task delivers its own value.
    TimeUtil.post(this.handler, task);
  }
}
