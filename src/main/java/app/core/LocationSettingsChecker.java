/*
 * Checks location settings by wrapping the client and request in a LocationSettingsApiCall and
 * handing it to the GoogleApiClient's enqueue, which returns the pending result.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsChecker implements LocationSettingsApi {
    @Override
    public final PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest) {
        return googleApiClient.enqueue(new LocationSettingsApiCall(this, googleApiClient, locationSettingsRequest, null));
    }
}
