package app.core;

import java.io.IOException;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Wraps a period that is created later from a source and masks its initial seek position until
 * tracks are selected.
 */
@UnstableApi
public final class DeferredPeriodWrapper implements ya6, ya6.HNZNZHUY {

  /** Listener for preparation events. */
  public interface PeriodListener {

    /**
     * Called when the wrapped period has been prepared.
     *
     * @param id The identifier used to create the period.
     */
    void onPrepareComplete(lb6.FEIZHRYL id);

    /**
     * Called when an error occurred preparing the period.
     *
     * @param id The identifier used to create the period.
     * @param exception The preparation error.
     */
    void onPrepareError(lb6.FEIZHRYL id, IOException exception);
  }

  /**
   * Identifier passed to the listener with both success and error events.
   */
  public final lb6.FEIZHRYL id;

  @Nullable private PeriodListener listener;
  private final v7 allocator;
  private final long startPositionUs;

  private ya6 mediaPeriod;
  @Nullable private ya6.HNZNZHUY callback;
  private long pendingSeekUs;
  private boolean errorReported;
  private lb6 mediaSource;

  /**
   * Creates a new wrapper.
   *
   * @param id The identifier used to create the period.
   * @param allocator An allocator passed on when the period is created.
   * @param startPositionUs The position at which the period will be created.
   */
  public DeferredPeriodWrapper(lb6.FEIZHRYL id, v7 allocator, long startPositionUs) {
    this.id = id;
    this.allocator = allocator;
    this.startPositionUs = startPositionUs;
    // Long.MIN_VALUE + 1 marks "no pending seek". resolvePendingUs and HpXWtC compare against it.
    this.pendingSeekUs = -9223372036854775807L;
  }

  /** Returns the position at which the period will be created. */
  public long getStartPositionUs() {
    return this.startPositionUs;
  }

  /** Sets a listener for preparation events. */
  public void setListener(PeriodListener listener) {
    this.listener = listener;
  }

  /**
   * Creates the wrapped period and prepares it if preparation was already requested.
   *
   * @param id The identifier to create the period.
   */
  public void createPeriod(lb6.FEIZHRYL id) {
    // A pending seek, if set, replaces the start position at creation.
    long positionUs = resolvePendingUs(startPositionUs);
    mediaPeriod = yk.ubxEUf(mediaSource).lMBPdK(id, allocator, positionUs);
    // A callback means preparation was already requested, so it is forwarded now rather than lost.
    if (callback != null) {
      mediaPeriod.woHnDE(/* callback= */ this, positionUs);
    }
  }

  /** Releases the wrapped period, if it has been created. */
  public void releasePeriod() {
    // Does nothing before createPeriod has run.
    if (mediaPeriod != null) {
      yk.ubxEUf(mediaSource).UDRxqt(mediaPeriod);
    }
  }

  /** Returns the pending seek position that overrides the start position, if set. */
  public long getPendingSeekUs() {
    return pendingSeekUs;
  }

  /**
   * Sets a position that overrides the start position when the period is created or prepared.
   *
   * @param positionUs The pending seek position.
   */
  public void setPendingSeekUs(long positionUs) {
    this.pendingSeekUs = positionUs;
  }

  public void setMediaSource(lb6 mediaSource) {

    // Set only once; the check expects no media source yet.
    yk.jnsMnB(this.mediaSource == null);
    this.mediaSource = mediaSource;
  }

  // Period implementation.

  @Override
  public void woHnDE(ya6.HNZNZHUY callback, long positionUs) {
    // Kept even before the period exists so createPeriod can prepare later. The given position is
    // ignored in favour of the pending or start position.
    this.callback = callback;
    if (mediaPeriod != null) {
      mediaPeriod.woHnDE(/* callback= */ this, resolvePendingUs(startPositionUs));
    }
  }

  @Override
  public void uyltfl() throws IOException {
    // Before the period exists, errors come from the source. With a listener, only the first error
    // is reported and later ones are swallowed; without one, errors propagate.
    try {
      if (mediaPeriod != null) {
        mediaPeriod.uyltfl();
      } else if (mediaSource != null) {
        mediaSource.cIvwYH();
      }
    } catch (IOException e) {
      if (listener == null) {
        throw e;
      } else if (!errorReported) {
        errorReported = true;
        listener.onPrepareError(id, e);
      }
    }
  }

  @Override
  public yya sVfWpR() {
    return jgb.QGMZGC(mediaPeriod).sVfWpR();
  }

  @Override
  public List jnsMnB(List list) {
    return xa6.lsMnbA(this, list);
  }

  @Override
  public long HpXWtC(
      ul2[] selections,
      boolean[] mayRetainStreamFlags,
      to8[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // The pending seek replaces the position only when the caller passes the start position. With
    // start 0 and pending 5000000: a call at 0 uses 5000000, and a call at 2000000 keeps 2000000.
    long maskPositionUs =
        pendingSeekUs != -9223372036854775807L && positionUs == startPositionUs
            ? pendingSeekUs
            : positionUs;
    // Cleared so the override applies to one track selection only.
    pendingSeekUs = -9223372036854775807L;
    return jgb.QGMZGC(mediaPeriod)
        .HpXWtC(selections, mayRetainStreamFlags, streams, streamResetFlags, maskPositionUs);
  }

  @Override
  public void KohkdU(long positionUs) {
    jgb.QGMZGC(mediaPeriod).KohkdU(positionUs);
  }

  @Override
  public long ILaDbH(long positionUs) {
    return jgb.QGMZGC(mediaPeriod).ILaDbH(positionUs);
  }

  @Override
  public long WBmDia(long positionUs, kt8 seekParameters) {
    return jgb.QGMZGC(mediaPeriod).WBmDia(positionUs, seekParameters);
  }

  @Override
  public long ZISLoB() {
    return jgb.QGMZGC(mediaPeriod).ZISLoB();
  }

  @Override
  public long lMBPdK() {
    return jgb.QGMZGC(mediaPeriod).lMBPdK();
  }

  @Override
  public boolean htbcks(kh5 info) {
    // Reports false until the period is created instead of failing.
    return mediaPeriod != null && mediaPeriod.htbcks(info);
  }

  @Override
  public boolean lsMnbA() {
    return mediaPeriod != null && mediaPeriod.lsMnbA();
  }

  @Override
  public long ubxEUf() {
    return jgb.QGMZGC(mediaPeriod).ubxEUf();
  }

  @Override
  public void WowSiw(long positionUs, boolean toKeyframe) {
    jgb.QGMZGC(mediaPeriod).WowSiw(positionUs, toKeyframe);
  }

  // Callback implementation.

  @Override
  public void ealvzx(ya6 period) {
    // Passes this wrapper as the source, so the callback never sees the inner period. A callback
    // must have been set through woHnDE.
    jgb.QGMZGC(callback).ealvzx(/* source= */ this);
    if (listener != null) {
      listener.onPrepareComplete(id);
    }
  }

  @Override
  public void UDRxqt(ya6 source) {
    jgb.QGMZGC(callback).UDRxqt(/* source= */ this);
  }

  // Internal methods.

  private long resolvePendingUs(long positionUs) {
    return pendingSeekUs != -9223372036854775807L ? pendingSeekUs : positionUs;
  }
}
