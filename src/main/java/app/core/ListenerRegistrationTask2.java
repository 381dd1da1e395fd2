/*
 * Registers a result listener with a Play services client as an API call task. When the task runs,
 * doExecute wraps the listener in a listener key and passes it to the client together with a
 * callback that refers back to this task.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

final class ListenerRegistrationTask2 extends ApiCallTask {
    final ResultListener4 listener;

    /**
     * The apiClientHolder argument is not kept; only the Google API client goes to the superclass.
     */
    ListenerRegistrationTask2(ApiClientHolder apiClientHolder, GoogleApiClient googleApiClient, ResultListener4 listener) {
        super(googleApiClient);
        this.listener = listener;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ApiClient client = (ApiClient) anyClient;
        // The key is tied to this listener instance and tagged with its type's simple name.
        ListenerHolder.ListenerKey<ResultListener4> key = ListenerHolders.createListenerKey(this.listener, ResultListener4.class.getSimpleName());
        client.registerListener(key, new ApiCallback(this));
    }
}
