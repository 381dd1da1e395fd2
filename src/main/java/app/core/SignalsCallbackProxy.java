/*
 * Binder proxy that sends signal results and ad errors to a remote callback registered under the
 * given interface descriptor. Each method gets a request parcel, writes its single argument into
 * it and transacts with a fixed code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalsCallbackProxy
        extends RemoteServiceProxy
        implements SignalsCallback
{
    SignalsCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void notifySignalsReady(String signals) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(signals);
        // Codes 2, 1 and 3 must match the dispatch on the remote side; changing one sends the call
        // to a different method.
        transactAndCheck(2, request);
    }

    @Override
    public final void notifySignalsError(String error) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(error);
        transactAndCheck(1, request);
    }

    @Override
    public final void notifyAdError(com.google.android.gms.ads.internal.client.zze adError) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, adError);
        transactAndCheck(3, request);
    }
}
