/*
 * Declares read access to three boolean flags and to a source, a track and a config.
 */
package app.core;

public interface PlayerStatus extends MessageLite2 {
    boolean isActive();

    PlayerSource getSource();

    PlayerTrack getTrack();

    boolean isEnabled();

    PlayerConfig getConfig();

    boolean isMuted();

}
