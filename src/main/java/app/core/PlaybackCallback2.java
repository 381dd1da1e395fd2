/*
 * Declares a listener with two hooks, one for start and one for stop.
 */
package app.core;

public interface PlaybackCallback2 {
    void onStart();

    void onStop();
}
