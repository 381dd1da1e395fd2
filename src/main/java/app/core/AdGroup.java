/*
 * Immutable value holder for one group of ad entries. The constructor stores every argument
 * unchanged, getAd reads one entry from the optional ads array, and withUri builds a new instance
 * that differs only in uri. A copy made by withUri shares the same ads, durationsUs and offsetsUs
 * array references as its source, so writing into one of those arrays is visible through both
 * instances.
 */
package app.core;

import androidx.annotation.Nullable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class AdGroup {

  public final int count;
  public final int index;
  public final long timeUs;

  public final long durationUs;

  public final long contentResumeOffsetUs;
  public final androidx.media3.common.WUEOEAZG uri;
  public final int playedCount;
  /**
   * Private and read only through getAd; when it is null, getAd returns null for every position.
   */
  @Nullable private final AdInfo[] ads;
  public final int removedCount;

  @Nullable public final long[] durationsUs;

  @Nullable public final long[] offsetsUs;


  public AdGroup(
      int count,
      int index,
      long timeUs,
      long durationUs,
      long contentResumeOffsetUs,
      androidx.media3.common.WUEOEAZG uri,
      int playedCount,
      @Nullable AdInfo[] ads,
      int removedCount,
      @Nullable long[] durationsUs,
      @Nullable long[] offsetsUs) {
    this.count = count;
    this.index = index;
    this.timeUs = timeUs;
    this.durationUs = durationUs;
    this.contentResumeOffsetUs = contentResumeOffsetUs;
    this.uri = uri;
    this.playedCount = playedCount;
    this.ads = ads;
    this.removedCount = removedCount;
    this.durationsUs = durationsUs;
    this.offsetsUs = offsetsUs;
  }

  /** Returns the entry at the given position, or {@code null} if there are no entries. */
  public @Nullable  AdInfo getAd(int adIndexInAdGroup) {
    // With a non-null array the position must lie in 0 to ads.length - 1, otherwise the array
    // access throws ArrayIndexOutOfBoundsException; a three-entry array accepts 0, 1 and 2.
    return ads == null ? null : ads[adIndexInAdGroup];
  }

  /** Returns a copy of this instance with the given {@link #uri}. */
  public AdGroup withUri(androidx.media3.common.WUEOEAZG uri) {
    return new AdGroup(count, index, timeUs, durationUs, contentResumeOffsetUs, uri, playedCount, ads, removedCount, durationsUs, offsetsUs);
  }

  /**
   * Marker annotation kept only in source, so it is absent at run time, and allowed wherever a
   * type is used.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  public @interface FieldName {}

  public static final int STATE_NONE = 0;
  public static final int STATE_ENDED = 1;
}
