/*
 * Declares read-only accessors for a MessageLite2 message: counts and flags, three ByteString
 * fields, string labels, nested config, stats, format and source objects, and two AdFormatType
 * lists, plus positional accessors getTrack(int) and getChild(int).
 */
package app.core;

import java.util.List;

public interface MediaTrackInfo extends MessageLite2 {
    Platform getConfig();

    int getCount();

    int getDuration();

    AdInitiater getStats();

    ByteString getPrimary();

    ByteString getSecondary();

    ByteString getRange();

    List<AdFormatType> getTracks();

    List<AdFormatType> getSubtracks();

    AdFormatType getTrack(int i);

    String getPath();

    Header getFormat();

    DeviceInfo getSource();

    int getIndex();

    String getLabel();

    String getTitle();

    boolean isEnabled();

    boolean isHidden();

    boolean isLive();

    boolean isSelected();

    boolean isExternal();

    boolean isDefault();

    boolean isPlayable();

    boolean isLocked();

    AdFormatType getChild(int i);
}
