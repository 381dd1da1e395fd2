/*
 * MediaSource that also exposes an integer type and a Format.
 */
package app.core;

public interface TrackSource extends MediaSource {
    int getType();

    Format getFormat();
}
