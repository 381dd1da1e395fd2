/*
 * Extends hck with range, style and frame-rate objects and with enabled, playing and ready flags.
 */
package app.core;

import app.core.hck;

public interface MediaState extends hck {
    RangeConfig getControls();

    StyleConfig getRenderer();

    FrameRate getTrackInfo();

    boolean isEnabled();

    boolean isPlaying();

    boolean isReady();
}
