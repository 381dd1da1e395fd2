/*
 * Client-side binder proxy for the named remote delegate interface. Each method writes any wrapper
 * argument into a request parcel and sends a one-way-checked transaction with a fixed code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewHolderStub extends RemoteProxy implements ICallbackService {
    NativeAdViewHolderStub(IBinder iBinder) {
        // The descriptor string is the interface token the remote side checks against, so it must
        // match that side exactly.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void onSessionReady(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        // Code 1 is used for ready, code 3 for error and code 2 for closed. The remote end
        // dispatches on these numbers, so they cannot be renumbered.
        transactAndCheck(1, parcel);
    }

    @Override
    public final void onSessionError(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transactAndCheck(3, parcel);
    }

    @Override
    public final void onSessionClosed() throws RemoteException {
        // Close carries no argument beyond the request parcel from `obtainRequestParcel`.
        transactAndCheck(2, obtainRequestParcel());
    }
}
