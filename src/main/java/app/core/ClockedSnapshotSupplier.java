/*
 * Supplies an already completed future that holds a new SnapshotTask, stamped with the clock's
 * time at each create call.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

/** Task supplier that creates a new SnapshotTask. */
public final class ClockedSnapshotSupplier implements Provider6 {

  private final long intervalMillis;
  private final Clock clock;
  private final SnapshotSource source;

  ClockedSnapshotSupplier(Clock clock, SnapshotSource source, long intervalMillis) {
    this.clock = clock;
    this.source = source;
    this.intervalMillis = intervalMillis;
  }

  @Override
  public FutureResult create() {
    // The time is read on every call, so later create calls get later start times as the clock
    // advances.
    return ImmediateFutures.of(new SnapshotTask(source, clock.currentTimeMillis(),
        intervalMillis));
  }

  @Override
  public int getType() {
    return 4;
  }
}
