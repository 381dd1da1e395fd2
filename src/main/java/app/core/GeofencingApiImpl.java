/*
 * Adds and removes geofences by wrapping each request in an operation object and passing it to
 * GoogleApiClient.execute, whose PendingResult<Status> goes straight back to the caller. Both
 * remove methods turn their argument into a zzbq request, through zzbq.ltYqbu or zzbq.lMBPdK, and
 * share removeGeofencesInternal. Both add methods end in an AddGeofencesOperation.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.zzbq;

import java.util.List;

public final class GeofencingApiImpl implements GeofencingApi {

    /**
     * Single path for every removal: however the request was built, it is wrapped in a
     * LocationOperation bound to this API and client, then queued on the client.
     */
    public final PendingResult<Status> removeGeofencesInternal(GoogleApiClient googleApiClient, zzbq removeRequest) {
        return googleApiClient.execute(new LocationOperation(this, googleApiClient, removeRequest));
    }

    @Override
    public final PendingResult<Status> addGeofences(GoogleApiClient googleApiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        return googleApiClient.execute(new AddGeofencesOperation(this, googleApiClient, geofencingRequest, pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeGeofences(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        return removeGeofencesInternal(googleApiClient, zzbq.ltYqbu(pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeGeofencesByIds(GoogleApiClient googleApiClient, List<String> list) {
        return removeGeofencesInternal(googleApiClient, zzbq.lMBPdK(list));
    }

    @Override
    @Deprecated
    public final PendingResult<Status> addGeofencesWithList(GoogleApiClient googleApiClient, List<Geofence> list, PendingIntent pendingIntent) {
        // The deprecated list form first builds a GeofencingRequest from the list with initial
        // trigger 5, then follows the same path as addGeofences.
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        builder.setInitialTrigger(5);
        GeofencingRequest request = builder.build();
        return googleApiClient.execute(new AddGeofencesOperation(this, googleApiClient, request, pendingIntent));
    }
}
