/*
 * Passes a stored request to a remote service: call casts its argument to RemoteService2 and
 * invokes loadAd with a value read from the request.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

final class RemoteCallConsumer implements RemoteCall2 {
    private final zze adRequest;

    RemoteCallConsumer(zze adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void call(Object value) throws RemoteException {
        ((RemoteService2) value).loadAd(this.adRequest.xQyyar);
    }
}
