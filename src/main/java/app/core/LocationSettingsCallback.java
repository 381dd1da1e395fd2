/*
 * Turns the result of a location-settings check into the outcome of a TaskCompletionSource. The
 * Play services API calls either setResult or setFailedResult, and the task then completes with a
 * LocationSettingsReply or with an exception.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link BaseImplementation.ResultHolder} which sets the result of a {@link
 * TaskCompletionSource} based on the result obtained from checking location settings.
 *
 */
final class LocationSettingsCallback
    implements BaseImplementation.ResultHolder {
  private final TaskCompletionSource<LocationSettingsReply>
      taskSource;

  public LocationSettingsCallback(TaskCompletionSource<LocationSettingsReply>
      taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void setFailedResult(Status status) {
    taskSource.setException(new ApiException(status));
  }

  @Override
  public final void setResult(Object object) {
    // The result is cast without a check, so anything other than a LocationSettingsResult throws
    // ClassCastException.
    LocationSettingsResult lsr = (LocationSettingsResult) object;
    Status status = lsr.getStatus();
    if (status.isSuccess()) {
      taskSource.setResult(new LocationSettingsReply(lsr));
    } else if (status.hasResolution()) {
      taskSource.setException(new ResolvableApiException(status));
    } else {
      taskSource.setException(new ApiException(status));
    }
  }
}
