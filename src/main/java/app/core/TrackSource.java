/*
 * Extends hck with queries over a set of tracks: format, label and three frame-rate values. Tracks
 * can be read by index or as a list. It also reports a next flag and live, paused and seekable
 * flags.
 */
package app.core;

import java.util.List;

import app.core.hck;

public interface TrackSource extends hck {
    FrameRate getFrameRate();

    String getFormat();

    TrackLabel getLabel();

    FrameRate getPrimaryTrack();

    FrameRate getSecondaryTrack();

    MediaItem2 getTrack(int i);

    int getTrackCount();

    List<MediaItem2> getTracks();

    boolean hasNext();

    boolean isLive();

    boolean isPaused();

    boolean isSeekable();
}
