/*
 * Runnable that, when run, sets the owner's playback service player to the volume captured at
 * construction, on whichever thread runs it.
 */
package app.core;

import java.util.Objects;

final class VolumeUpdateTask implements Runnable {
   final float volume;
   final PlaybackController owner;

   VolumeUpdateTask(PlaybackController owner, float volume) {
      this.volume = volume;
      this.owner = (PlaybackController) Objects.requireNonNull(owner);
   }

   @Override
   public final void run() {
      this.owner.playbackService.getPlayer().setVolume(this.volume);
   }
}
