/*
 * Client-side Binder proxy for a remote rewarded-ad load callback interface, identified by the
 * descriptor string passed to the base. Each callback takes a request parcel from the base, writes
 * its arguments, and sends it with a fixed transaction code: 1 for onRewardedAdLoaded with no
 * data, 2 for onAdFailedToLoad with the error code, 3 for onAdLoaded with the payload. The codes
 * and the argument order must match what the receiving side reads.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdLoadCallbackProxy extends RemoteServiceProxy implements RewardedAdLoadCallback {
    RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(errorCode);
        transactAndCheck(2, obtainRequestParcel);
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.internal.client.zze payload) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, payload);
        transactAndCheck(3, obtainRequestParcel);
    }

    @Override
    public final void onRewardedAdLoaded() throws RemoteException {
        transactAndCheck(1, obtainRequestParcel());
    }
}
