/*
 * Static helpers that build a PeriodicWorkRequest.Builder for a worker class from a repeat
 * interval, optionally with a flex interval. Intervals are given either as a Duration or as an
 * amount with a TimeUnit. Each helper null-checks its Duration or TimeUnit arguments and otherwise
 * forwards them unchanged to the matching Builder constructor.
 */
package app.core;

import androidx.work.ListenableWorker;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RequiresApi;

public final class PeriodicWorkRequests {
  /**
   * Duration is part of java.time, which is available from API 26, hence the restriction; the
   * TimeUnit overloads below work on older releases.
   */
  @RequiresApi(26)
  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodic(Class<W> workerClass, Duration repeatInterval) {
    Intrinsics.checkNotNullParameter(repeatInterval, "repeatInterval");
    return new PeriodicWorkRequest.Builder(workerClass, repeatInterval);
  }

  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodic(Class<W> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
    Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
    return new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit);
  }

  @RequiresApi(26)
  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodicWithFlex(Class<W> workerClass, Duration repeatInterval, Duration flexTimeInterval) {
    Intrinsics.checkNotNullParameter(repeatInterval, "repeatInterval");
    Intrinsics.checkNotNullParameter(flexTimeInterval, "flexTimeInterval");
    return new PeriodicWorkRequest.Builder(workerClass, repeatInterval, flexTimeInterval);
  }

  /**
   * Only the two units are null-checked here, and both amounts are passed through as given.
   */
  public static final <W extends ListenableWorker> PeriodicWorkRequest.Builder periodicWithFlex(Class<W> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit, long flexTimeInterval, TimeUnit flexTimeIntervalUnit) {
    Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
    Intrinsics.checkNotNullParameter(flexTimeIntervalUnit, "flexTimeIntervalUnit");
    return new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit, flexTimeInterval, flexTimeIntervalUnit);
  }
}
