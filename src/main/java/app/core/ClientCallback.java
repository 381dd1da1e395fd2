/*
 * A remote call that takes a ClientListener and passes it the client object captured at
 * construction.
 */
package app.core;

import android.os.RemoteException;

final class ClientCallback implements RemoteCall2 {
    private final com.google.android.gms.ads.internal.client.zze client;

    ClientCallback(com.google.android.gms.ads.internal.client.zze client) {
        this.client = client;
    }

    /**
     * obj must be a ClientListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) throws RemoteException {
        ((ClientListener) obj).notifyClient(this.client);
    }
}
