/*
 * Runs one Google API call: doExecute casts the connected client to ApiClient and issues a request
 * whose ApiCallback wraps this task.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class ApiExecuteTask extends ApiCallTask {
    ApiExecuteTask(ApiRequester owner, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws RemoteException {
        ((ApiClient) client).request(new ApiCallback(this));
    }
}
