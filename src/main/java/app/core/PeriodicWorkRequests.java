package app.core;

import androidx.work.ListenableWorker;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RequiresApi;

/**
 * Shortcuts for building PeriodicWorkRequest builders from either a Duration or a count with a
 * TimeUnit.
 */
public final class PeriodicWorkRequests {
  /**
   * java.time.Duration exists only from API 26, so the Duration overloads need it too.
   */
  @RequiresApi(26)
  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodic(Duration repeatInterval) {
    // A null argument throws NullPointerException naming the parameter.
    Intrinsics.checkNotNullParameter(repeatInterval, "repeatInterval");
    Intrinsics.reifiedOperationMarker(4, "W");
    return new PeriodicWorkRequest.Builder(ListenableWorker.class, repeatInterval);
  }

  /**
   * The primitive interval cannot be null, so only the unit is checked.
   */
  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodic(long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
    Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
    Intrinsics.reifiedOperationMarker(4, "W");
    return new PeriodicWorkRequest.Builder(ListenableWorker.class, repeatInterval, repeatIntervalTimeUnit);
  }

  @RequiresApi(26)
  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodicWithFlex(Duration repeatInterval, Duration flexTimeInterval) {
    Intrinsics.checkNotNullParameter(repeatInterval, "repeatInterval");
    Intrinsics.checkNotNullParameter(flexTimeInterval, "flexTimeInterval");
    Intrinsics.reifiedOperationMarker(4, "W");
    return new PeriodicWorkRequest.Builder(ListenableWorker.class, repeatInterval, flexTimeInterval);
  }

  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodicWithFlex(long repeatInterval, TimeUnit repeatIntervalTimeUnit, long flexTimeInterval, TimeUnit flexTimeIntervalUnit) {
    Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
    Intrinsics.checkNotNullParameter(flexTimeIntervalUnit, "flexTimeIntervalUnit");
    Intrinsics.reifiedOperationMarker(4, "W");
    return new PeriodicWorkRequest.Builder(ListenableWorker.class, repeatInterval, repeatIntervalTimeUnit, flexTimeInterval, flexTimeIntervalUnit);
  }
}
