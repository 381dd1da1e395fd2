/*
 * Accessors for a player state: status, readiness, track, source name and data, and two flags.
 */
package app.core;

public interface MediaPlayerState extends MessageLite2 {
    FrameRate getStatus();

    boolean isReady();

    StyleConfig getTrack();

    boolean hasNext();

    String getSourceName();

    boolean isActive();

    ByteData getSource();
}
