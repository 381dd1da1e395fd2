/*
 * Playback control contract: set volume, stop playback, and release the player.
 */
package app.core;

public interface AudioPlayer {

    void setVolume(float volume);

    void release();

    void stop();
}
