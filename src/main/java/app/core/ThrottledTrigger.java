/*
 * Keeps controller request 4 in step with playback through update. It cancels the request when
 * playback stops qualifying and restarts the timer when playback starts qualifying or the mode
 * changes. Once the interval has passed in an unchanged mode, it posts an event.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

final class ThrottledTrigger {
    private boolean active;
    final PlayerHost owner;
    private int lastState;
    private long lastTime;
    private final int intervalMs;

    public ThrottledTrigger(PlayerHost playerHost, int i) {
        Objects.requireNonNull(playerHost);
        this.owner = playerHost;
        this.intervalMs = i;
    }

    public final void update() {
        PlayerHost playerHost = this.owner;
        int mode = playerHost.getPlayback().getMode();
        // Any one of these conditions makes playback ineligible; the pending request is cancelled
        // only if a timer was running.
        if (!playerHost.getPlayback().isActive() || playerHost.getPlayback().getStatus() == 1 || playerHost.getPlayback().getStatus() == 4 || mode == 0 || mode == 1) {
            if (this.active) {
                playerHost.getController().cancelRequest(4);
            }
            this.active = false;
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.active && this.lastState == mode) {
            long j = elapsedRealtime - this.lastTime;
            int i = this.intervalMs;
            if (j >= i) {
                // Example: with an interval of 500 ms and a timer started at 1000, an update at
                // 1300 does nothing and one at 1600 posts. lastTime is not reset here, so each
                // later update in the same mode posts again.
                playerHost.getEvents().post(new Event(4, i));
            }
            return;
        }
        this.active = true;
        this.lastTime = elapsedRealtime;
        this.lastState = mode;
        // Cancelling before scheduling makes a restart replace any earlier pending request 4
        // instead of adding a second one.
        playerHost.getController().cancelRequest(4);
        playerHost.getController().schedule(4, this.intervalMs);
    }
}
