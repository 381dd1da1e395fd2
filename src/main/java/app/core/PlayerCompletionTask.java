/*
 * Runnable that reports a finished MediaPlayer to its EventHost, then calls the host's completion
 * listener if one is set. The constructor rejects a null host, while the player may be null.
 */
package app.core;

import android.media.MediaPlayer;

final class PlayerCompletionTask implements Runnable {
    final MediaPlayer player;
    final EventHost owner;

    PlayerCompletionTask(EventHost owner, MediaPlayer player) {
        this.player = player;
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventHost eventHost = this.owner;
        eventHost.onPlayerCompleted(this.player);
        if (eventHost.getCompletionListener() != null) {
            eventHost.getCompletionListener().onCompleted();
        }
    }
}
