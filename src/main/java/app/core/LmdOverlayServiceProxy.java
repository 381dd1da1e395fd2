/*
 * Client-side binder proxy that sends start, load and show requests to a remote service identified
 * by the interface descriptor passed to its superclass. Each method fills a request parcel and
 * hands it to transactOneWay with its own code: 1 for start, 2 for load, 3 for show.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LmdOverlayServiceProxy extends RemoteProxy implements AdRequestService {
    LmdOverlayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService");
    }

    @Override
    public final void onLoad(Bundle bundle, LmdOverlayCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(2, obtainRequestParcel);
    }

    @Override
    public final void onShow(Bundle bundle, LmdOverlayCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(3, obtainRequestParcel);
    }

    @Override
    public final void onStart(String str, Bundle bundle, LmdOverlayCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(1, obtainRequestParcel);
    }
}
