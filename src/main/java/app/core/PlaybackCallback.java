/*
 * Listener told when playback starts and when it stops.
 */
package app.core;

public interface PlaybackCallback {
    void onStart();

    void onStop();
}
