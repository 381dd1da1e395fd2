/*
 * Requests location updates from a connected Google API client. The task stores the request,
 * listener and looper. When it executes, it wraps the listener in a listener holder bound to that
 * looper and passes an ApiCallback built from this task.
 */
package app.core;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationRequest;

final class LocationUpdateTask extends ApiCallTask {
    final ResultListener4 listener;
    final LocationRequest request;
    final Looper looper;

    /**
     * clientHolder is not stored; only the client reaches the base task.
     */
    LocationUpdateTask(ApiClientHolder clientHolder, GoogleApiClient client, LocationRequest request, ResultListener4 listener, Looper looper) {
        super(client);
        this.request = request;
        this.listener = listener;
        this.looper = looper;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws RemoteException {
        ApiClient apiClient = (ApiClient)client;
        ApiCallback callback = new ApiCallback(this);
        apiClient.requestLocationUpdates(request,
                ListenerHolders.createListenerHolder(
                        listener, LooperHelper.forLooper(looper), ResultListener4.class.getSimpleName()), callback);
    }
}
