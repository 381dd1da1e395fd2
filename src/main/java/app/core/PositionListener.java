/*
 * Callback for playback position updates in milliseconds and a reset signal.
 */
package app.core;

public interface PositionListener {
    void onPositionChanged(long positionMs);
    void onReset();
}
