/*
 * Value object for one media item: a Uri, durationUs, optional DRM and clipping settings, cache
 * key, tag and media id, plus subtitle and item lists, all set once in the constructor and exposed
 * as public final fields. Equality and hashing look only at uri, subtitles and items, so two
 * instances that differ only in the other fields are equal and hash alike.
 */
package app.core;

import android.net.Uri;

import java.util.List;

public final class MediaItemInfo {

  public final Uri uri;
  public final long durationUs;
  @Nullable4 public final DrmConfiguration drmConfiguration;
  @Nullable4 public final ClippingConfiguration clippingConfiguration;
  @Nullable4 public final String customCacheKey;
  public final List subtitles;
  public final ImmutableList items;
  @Nullable4 public final Object tag;
  @Nullable4 public final String mediaId;

  static {
    String libraryName = LibraryInfo.NAME;
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
    Integer.toString(5, 36);
    Integer.toString(6, 36);
    Integer.toString(7, 36);
  }

  MediaItemInfo(
      Uri uri, String mediaId, ClippingConfiguration clippingConfiguration,
      DrmConfiguration drmConfiguration, List subtitles, String customCacheKey,
      ImmutableList items, Object tag, long durationUs, byte[] adsId) {
    this.uri = uri;
    int sdkLevel = DeviceInfo.SDK_LEVEL;
    this.mediaId = mediaId;
    this.clippingConfiguration = clippingConfiguration;
    this.drmConfiguration = drmConfiguration;
    this.subtitles = subtitles;
    this.customCacheKey = customCacheKey;
    this.items = items;
    int flags = ImmutableList.SPLITERATOR_FLAGS;
    ListBuilder builder = new ListBuilder();
    for (int index = 0; index < items.size(); index++) {
      SubtitleConfiguration subtitle = (SubtitleConfiguration) items.get(index);
      throw null;
    }
    builder.build();
    this.tag = tag;
    this.durationUs = durationUs;
  }

  /** Returns whether this instance equals the given {@link MediaItemInfo}. */
  @Override
  public boolean equals(@Nullable4 Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaItemInfo)) {
      return false;
    }
    MediaItemInfo other = (MediaItemInfo) obj;
    // Uri, subtitles and items are compared with equals, so none of them may be null on this
    // instance.
    return this.uri.equals(other.uri)
        && subtitles.equals(other.subtitles)
        && this.items.equals(other.items);
  }

  @Override
  public int hashCode() {
    int result = this.uri.hashCode();
    // The uri hash is scaled by 31^4 before the subtitles hash is added, that sum by 31^2 before
    // the items hash is added, and the whole by 31 once more; int overflow wraps silently.
    result = 31 * 31 * 31 * 31 * result + subtitles.hashCode();
    result = 31 * 31 * result + items.hashCode();
    result = 31 * result;
    // The last step runs in long arithmetic with a fixed constant, and the cast keeps only the low
    // 32 bits, so the hash still depends only on the three fields equals compares.
    return (int) (31L * result + -9223372036854775807L);
  }
}
