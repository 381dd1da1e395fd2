/*
 * API call task that asks the location client to deliver updates for a stored LocationRequest to a
 * PendingIntent. The outcome is reported through an ApiCallback bound to this task.
 */
package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesOperation extends ApiCallTask {
	final LocationRequest request;
	final PendingIntent pendingIntent;

	RequestLocationUpdatesOperation(ApiClientHolder apiClient, GoogleApiClient googleApiClient, LocationRequest locationListener, PendingIntent intent) {
		super(googleApiClient);
		this.request = locationListener;
		this.pendingIntent = intent;
	}

	@Override
	protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
		// The cast expects the client handed in to be an ApiClient; any other type fails with
		// ClassCastException.
		ApiClient apiClient = (ApiClient) anyClient;
		ApiCallback callback = new ApiCallback(this);
		apiClient.requestLocationUpdates(request, pendingIntent, callback);
	}
}
