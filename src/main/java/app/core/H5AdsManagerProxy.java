/*
 * Binder proxy for the remote interface named by the descriptor string passed to the superclass.
 * Each call takes a request parcel from the base class and sends it with transactAndCheck:
 * notifyEvent sends transaction code 2 with no payload, and sendMessage writes the string and then
 * sends code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsManagerProxy extends RemoteServiceProxy implements app.core.H5AdsManager {
    H5AdsManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final void notifyEvent() throws RemoteException {
        this.transactAndCheck(2, this.obtainRequestParcel());
    }

    @Override
    public final void sendMessage(String message) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(message);
        this.transactAndCheck(1, parcel);
    }
}
