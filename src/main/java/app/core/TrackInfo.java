/*
 * Read-only view of a media track: format, enabled and default flags, bitrate, duration, audio
 * channel and sample-rate details, and encryption, built on a message type.
 */
package app.core;

public interface TrackInfo extends MessageLite2
{
    RangeConfig getFormat();
    
    boolean isEnabled();
    
    boolean isDefault();
    
    int getBitrate();
    
    long getDurationUs();
    
    boolean isDolbyVision();
    
    FrameRate getCodecConfig();
    
    boolean isAtmos();
    
    int getSampleRate();
    
    int getChannelCount();
    
    boolean isEncrypted();
    
    boolean hasExtras();
}
