/*
 * Read-only accessors for a frame message's fields, where hasClip reports whether clip is present.
 */
package app.core;

public interface FrameConfig extends MessageLite2 {
    ByteString getBackground();

    boolean getClip();

    String getDensity();

    boolean getEasing();

    Platform getPlatform();

    ByteString getFill();

    String getLabel();

    boolean getLoop();

    Components getProcess();

    boolean hasClip();
}
