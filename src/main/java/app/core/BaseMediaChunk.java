/*
 * A media chunk that also carries a segment manifest and a table of per-sample sizes, plus its own
 * chunkStartUs and chunkEndUs kept apart from the start and end times passed to the superclass.
 * setSegments must run before getManifest or getSegmentSize, which otherwise fail in checkNotNull.
 */
package app.core;

import androidx.annotation.Nullable;

@MediaApi
public abstract class BaseMediaChunk extends MediaChunk {

  public final long chunkStartUs;
  public final long chunkEndUs;

  private SegmentManifest manifest;
  private int[] sampleSizes;

  public BaseMediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      androidx.media3.common.Format trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkStartUs,
      long chunkEndUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        chunkIndex);
    this.chunkStartUs = chunkStartUs;
    this.chunkEndUs = chunkEndUs;
  }

  public void setSegments(SegmentManifest segmentManifest) {
    this.manifest = segmentManifest;
    // The size array is read once, when the manifest is attached, and is not refreshed later.
    this.sampleSizes = segmentManifest.getSampleSizes();
  }

  protected final SegmentManifest getManifest() {
    return Preconditions.checkNotNull(manifest);
  }

  /**
   * sampleIndex indexes the array directly, so an index outside its bounds throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int getSegmentSize(int sampleIndex) {
    return Preconditions.checkNotNull(sampleSizes)[sampleIndex];
  }
}
