/*
 * Runs one geofencing request through a GoogleApiClient. doExecute gets the connected client,
 * casts it to LocationClientImpl and hands it the stored zzbq request, with this operation as the
 * callback for the result.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.zzbq;

final class LocationOperation extends AbstractGeofencingBinderCallbacks {
    final zzbq request;

    LocationOperation(GeofencingApiImpl outer, GoogleApiClient client, zzbq request) {
        super(client);
        this.request = request;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast throws ClassCastException if the client is of any other type.
        LocationClientImpl geofencingService = (LocationClientImpl) anyClient;
        geofencingService.execute(this.request, this);
    }
}
