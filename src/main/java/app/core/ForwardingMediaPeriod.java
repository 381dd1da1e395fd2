/*
 * Wraps another Item2 and forwards most calls to it unchanged, adding two behaviours on top. The
 * first is preparation bookkeeping, so the wrapped period is prepared at most once and each
 * callback is told with this wrapper as the period. The second is a single cached track selection:
 * selectTracksAndCache runs a selection ahead of time and stores its arrays. The next selectTracks
 * then reuses that selection at the same position, re-selects it with only the changed slots
 * replaced, or hands its streams back and selects anew at a different position. Either way, the
 * cache is used only once.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * A {@link Item2} that forwards operations to a wrapped {@link Item2}.
 */
final class ForwardingMediaPeriod implements Item2 {

  public final Item2 wrappedPeriod;

  // State of the period.
  private boolean prepared;
  /**
   * Set before the wrapped period is asked to prepare and never cleared, so the wrapped prepare
   * runs at most once.
   */
  private boolean preparing;
  /**
   * Replaced on each prepare or setCallback; the inner callback reads this field when it fires, so
   * the latest callback is the one notified.
   */
  @Nullable2 private Item2.MediaPeriodCallback callback;
  /**
   * Non-null only between selectTracksAndCache and the next selection through
   * selectTracksInternal.
   */
  @Nullable2 private CachedSelection cachedSelection;

  public ForwardingMediaPeriod(Item2 wrappedPeriod) {
    this.wrappedPeriod = wrappedPeriod;
  }

  @Override
  public void prepare(Item2.MediaPeriodCallback callback, long positionUs) {
    this.callback = callback;
    // If already prepared, the new callback is told at once. A repeated call while preparing only
    // swaps the callback, which is then told when preparation finishes.
    if (prepared) {
      callback.onPrepared(this);
    } else if (!preparing) {
      preparing = true;
      startPreparing(positionUs);
    }
  }

  @Override
  public long getNextLoadPositionUs() {
    return wrappedPeriod.getNextLoadPositionUs();
  }

  @Override
  public List getStreamKeys(List list) {
    return EmptyLists.emptyList(this, list);
  }

  @Override
  public boolean isLoading() {
    return wrappedPeriod.isLoading();
  }

  @Override
  public long getBufferedPositionUs() {
    return wrappedPeriod.getBufferedPositionUs();
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    wrappedPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return wrappedPeriod.getTrackGroups();
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    wrappedPeriod.maybeThrowPrepareError();
  }

  @Override
  public long seekToUs(long positionUs) {
    return wrappedPeriod.seekToUs(positionUs);
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    return wrappedPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    return selectTracksInternal(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    return wrappedPeriod.continueLoading(loadingInfo);
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    wrappedPeriod.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public long readDiscontinuity() {
    return wrappedPeriod.readDiscontinuity();
  }

  /**
   * Sets the callback and starts preparing the wrapped period if that has not happened yet.
   *
   * @param callback The callback to notify.
   * @param positionUs The position in the wrapped period to start preparing from.
   */
  void setCallback(Item2.MediaPeriodCallback callback, long positionUs) {
    this.callback = callback;
    if (prepared) {
      callback.onPrepared(this);
    }
    // prepared only becomes true after preparing was set, so this branch never runs once the
    // callback has already been told above.
    if (!preparing) {
      preparing = true;
      startPreparing(positionUs);
    }
  }

  private void startPreparing(long positionUs) {
    wrappedPeriod.prepare(
        new Item2.MediaPeriodCallback() {
          @Override
          public void onPrepared(Item2 mediaPeriod) {
            prepared = true;
            // Both entry points set callback before startPreparing, so this check holds. Passing
            // the wrapper rather than mediaPeriod keeps the wrapped period hidden from listeners.
            Assertions2.checkNotNull(callback).onPrepared(ForwardingMediaPeriod.this);
          }

          @Override
          public void onContinueLoadingRequested(Item2 mediaPeriod) {
            Assertions2.checkNotNull(callback).onContinueLoadingRequested(ForwardingMediaPeriod.this);
          }
        },
        positionUs);
  }

  /**
   * Selects tracks and caches the selection so that a later selection at the same position can
   * reuse it.
   */
  /* package */ long selectTracksAndCache(ExoTrackSelection[] selections, long positionUs) {
    SampleStream[] streams = new SampleStream[selections.length];
    // Fresh arrays sized like selections; every may-retain flag is false, and streams starts with
    // all slots null.
    boolean[] mayRetainStreamFlags = new boolean[selections.length];
    boolean[] streamResetFlags = new boolean[selections.length];
    long selectedPositionUs =
        selectTracksInternal(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    // The argument order stores mayRetainStreamFlags as resetFlags and streamResetFlags as
    // streamFlags. The position kept is the one the wrapped period returned, which may differ from
    // the requested one.
    cachedSelection =
        new CachedSelection(
            selections, mayRetainStreamFlags, streams, streamResetFlags, selectedPositionUs);
    return selectedPositionUs;
  }

  private long selectTracksInternal(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    if (cachedSelection == null) {
      // No cached selection, just do the selection immediately.
      return wrappedPeriod.selectTracks(
          selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    } else {
      // The caller's stream array must match the cached one in length, or checkArgument throws.
      Assertions2.checkArgument(streams.length == cachedSelection.sampleStreams.length);
      // For example, a selection cached at 0 and requested at 5_000_000 takes this path. The
      // cached streams go into the caller's array with may-retain false, so the wrapped period
      // sees them as not retainable when it selects again.
      if (positionUs != cachedSelection.positionUs) {
        // Hand back the cached streams and select again at the new position.
        for (int i = 0; i < cachedSelection.sampleStreams.length; i++) {
          SampleStream stream = cachedSelection.sampleStreams[i];
          if (stream != null) {
            streams[i] = stream;
            mayRetainStreamFlags[i] = false;
          }
        }
        cachedSelection = null;
        return wrappedPeriod.selectTracks(
            selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
      }
      // Reuse the cached selection at the same position.
      CachedSelection cachedSelection = Assertions2.checkNotNull(this.cachedSelection);
      // The position and stream flags come from the cache unless the selection below must run
      // again.
      positionUs = cachedSelection.positionUs;
      boolean[] streamFlags = cachedSelection.streamFlags;
      // applySelectionChanges rewrites the cached selections and resetFlags in place. resetFlags
      // is then passed as the may-retain array, so true marks a slot whose cached stream is kept.
      if (applySelectionChanges(selections, cachedSelection)) {
        // The requested selection differs from the cached one, so select again.
        streamFlags = new boolean[streamFlags.length];
        positionUs =
            wrappedPeriod.selectTracks(
                cachedSelection.selections,
                cachedSelection.resetFlags,
                cachedSelection.sampleStreams,
                streamFlags,
                cachedSelection.positionUs);
        // Streams kept from the cached selection are marked as reset.
        for (int i = 0; i < cachedSelection.resetFlags.length; i++) {
          if (cachedSelection.resetFlags[i]) {
            streamFlags[i] = true;
          }
        }
      }
      // Return the selected streams/flags and clear the cached selection.
      System.arraycopy(cachedSelection.sampleStreams, 0, streams, 0, cachedSelection.sampleStreams.length);
      // The cache hands out its arrays' contents once; clearing it below makes the next call
      // select directly.
      System.arraycopy(streamFlags, 0, streamResetFlags, 0, streamFlags.length);
      this.cachedSelection = null;
      return positionUs;
    }
  }

  /**
   * Merges the requested selections into the cached ones slot by slot and reports whether any slot
   * changed. A slot null on both sides is left untouched and keeps its flag. Otherwise the flag is
   * cleared, and the slot takes the new selection unless it is the same as the cached one.
   */
  private static boolean applySelectionChanges(
      ExoTrackSelection[] selections, CachedSelection cachedSelection) {
    ExoTrackSelection[] cachedSelections = Assertions2.checkNotNull(cachedSelection).selections;
    boolean selectionChanged = false;
    for (int i = 0; i < selections.length; i++) {
      ExoTrackSelection selection = selections[i];
      ExoTrackSelection cachedSelectionToApply = cachedSelections[i];
      if (selection == null && cachedSelectionToApply == null) {
        continue;
      }
      // Cleared for every slot that is not null on both sides; only the keep branch below sets it
      // back to true.
      cachedSelection.resetFlags[i] = false;
      if (selection == null) {
        cachedSelection.selections[i] = null;
      } else if (cachedSelectionToApply == null) {
        cachedSelection.selections[i] = selection;
      } else if (!isSameSelection(selection, cachedSelectionToApply)) {
        cachedSelection.selections[i] = selection;
      } else if (selection.getTrackGroup().type == 2
          || selection.getTrackGroup().type == 1
          || selection.getSelectedIndexInTrackGroup() == cachedSelectionToApply.getSelectedIndexInTrackGroup()) {
        // The same tracks are kept without counting as a change when the group type is 2 or 1, or
        // the selected index is unchanged. For example, the same tracks in a group of type 0 with
        // a different selected index fall to the else branch and count as a change.
        cachedSelection.resetFlags[i] = true;
        continue;
      } else {
        cachedSelection.selections[i] = selection;
      }
      // One changed slot is enough to make the caller run the whole selection again.
      selectionChanged = true;
    }
    return selectionChanged;
  }

  private static boolean isSameSelection(ExoTrackSelection selection1, ExoTrackSelection selection2) {
    // Two selections match only with equal track groups (compared null-safely) and the same track
    // indices in the same order.
    if (!Objects.equals(selection1.getTrackGroup(), selection2.getTrackGroup())
        || selection1.length() != selection2.length()) {
      return false;
    }
    for (int i = 0; i < selection1.length(); i++) {
      if (selection1.getIndexInTrackGroup(i) != selection2.getIndexInTrackGroup(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Holds the arrays by reference; applySelectionChanges mutates selections and resetFlags in
   * place.
   */
  private static class CachedSelection {

    public final ExoTrackSelection[] selections;
    public final boolean[] resetFlags;
    public final SampleStream[] sampleStreams;
    public final boolean[] streamFlags;
    public final long positionUs;

    public CachedSelection(
        ExoTrackSelection[] selections,
        boolean[] resetFlags,
        SampleStream[] sampleStreams,
        boolean[] streamFlags,
        long positionUs) {
      this.selections = selections;
      this.resetFlags = resetFlags;
      this.sampleStreams = sampleStreams;
      this.streamFlags = streamFlags;
      this.positionUs = positionUs;
    }
  }
}
