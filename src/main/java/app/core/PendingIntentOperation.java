/*
 * Runs as an API call task that, once handed the connected client, sends the stored pending intent
 * with a callback bound to this task.
 */
package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class PendingIntentOperation extends ApiCallTask {
    final PendingIntent pendingIntent;

    PendingIntentOperation(
            ApiClientHolder apiClientHolder,
            GoogleApiClient googleApiClient,
            PendingIntent pendingIntent
    ) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The callback holds this task so the client's reply is reported back through it; the
        // client must be an ApiClient or the cast fails.
        ApiCallback callback =
                new ApiCallback(this);
        ((ApiClient) anyClient).sendRequest(this.pendingIntent, callback);
    }
}
