/*
 * Value object for one playback position: media item and period indices, position in milliseconds,
 * and ad group and ad indices, plus the period uid, media item and manifest. All fields are final
 * and public. equals and hashCode use all nine fields, and toString adds the ad part only when
 * adGroupIndex is not -1.
 */
package app.core;

import java.util.Objects;

public final class PlaybackPosition {
    @Nullable2
    public final Object manifest;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long contentPositionMs;
    public final long positionMs;
    @Nullable2
    public final Object periodUid;
    public final int periodIndex;
    @Nullable2
    public final MediaItem mediaItem;
    public final int mediaItemIndex;

    static {
        // Reading TimeUtil.TAG makes sure that class is initialized first.
        String tag = TimeUtil.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }

    public PlaybackPosition(@Nullable2 Object periodUid, int mediaItemIndex, @Nullable2 MediaItem mediaItem, @Nullable2 Object manifest, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, then compares primitives before the nullable objects, which
        // Objects.equals treats as equal when both are null.
        if (obj != null && PlaybackPosition.class == obj.getClass()) {
            PlaybackPosition playbackPosition = (PlaybackPosition) obj;
            if (this.mediaItemIndex == playbackPosition.mediaItemIndex && this.periodIndex == playbackPosition.periodIndex && this.positionMs == playbackPosition.positionMs && this.contentPositionMs == playbackPosition.contentPositionMs && this.adGroupIndex == playbackPosition.adGroupIndex && this.adIndexInAdGroup == playbackPosition.adIndexInAdGroup && Objects.equals(this.mediaItem, playbackPosition.mediaItem) && Objects.equals(this.periodUid, playbackPosition.periodUid) && Objects.equals(this.manifest, playbackPosition.manifest)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal positions hash alike.
        return Objects.hash(new Object[]{this.periodUid, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.manifest, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup)});
    }

    @Override
    public final String toString() {
        int itemIndex = this.mediaItemIndex;
        int period = this.periodIndex;
        long position = this.positionMs;
        // The capacity is the exact length: 19 covers "mediaItem=" plus ", period=", and 6 covers
        // ", pos=". Example: item 2, period 0 and pos 1500 give 1+19+1+6+4 = 31, the length of
        // "mediaItem=2, period=0, pos=1500".
        StringBuilder stringBuilder = new StringBuilder((((String.valueOf(itemIndex).length() + 19) + String.valueOf(period).length()) + 6) + String.valueOf(position).length());
        stringBuilder.append("mediaItem=");
        stringBuilder.append(itemIndex);
        stringBuilder.append(", period=");
        stringBuilder.append(period);
        stringBuilder.append(", pos=");
        stringBuilder.append(position);
        String base = stringBuilder.toString();
        int adGroup = this.adGroupIndex;
        // An adGroupIndex of -1 stops after the three base fields.
        if (adGroup == -1) {
            return base;
        }
        long contentPosition = this.contentPositionMs;
        int ad = this.adIndexInAdGroup;
        // 13, 10 and 5 are the lengths of the three labels below. Example: contentPos 3000,
        // adGroup 0 and ad 1 append ", contentPos=3000, adGroup=0, ad=1".
        StringBuilder fullBuilder = new StringBuilder((((((base.length() + 13) + String.valueOf(contentPosition).length()) + 10) + String.valueOf(adGroup).length()) + 5) + String.valueOf(ad).length());
        fullBuilder.append(base);
        fullBuilder.append(", contentPos=");
        fullBuilder.append(contentPosition);
        fullBuilder.append(", adGroup=");
        fullBuilder.append(adGroup);
        fullBuilder.append(", ad=");
        fullBuilder.append(ad);
        return fullBuilder.toString();
    }
}
