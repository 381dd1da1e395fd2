/*
 * A remote call that passes a stored Location to the connected client and then completes the task
 * with a null result, so callers only learn that the call finished.
 */
package app.core;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationRemoteCall implements RemoteCall {
    private final Location location;

    LocationRemoteCall(Location location) {
        this.location = location;
    }

    /**
     * The task is completed only after setLocation returns, so a RemoteException leaves it unset.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((ApiClient) client).setLocation(this.location);
        ((TaskCompletionSource) completionSource).setResult(null);
    }
}
