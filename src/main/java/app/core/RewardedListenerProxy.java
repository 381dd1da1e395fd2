/*
 * Client-side Binder proxy for a remote rewarded-video listener. Each send method obtains a Parcel
 * from RemoteProxy and writes the object wrapper as a Binder interface, followed by any extra
 * argument. It then calls transact with a fixed code, and the remote side uses that code to pick
 * the method it runs. The suffix of each method name matches its transaction code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzy;

public final class RewardedListenerProxy extends RemoteProxy implements NativeRequestOptions {
    RewardedListenerProxy(IBinder iBinder) {
        // This descriptor names the remote interface. The remote stub must expose the same
        // descriptor for these transactions to be accepted.
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction13(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        // The order of writes must match the order in which the remote side reads the Parcel, so
        // the wrapper always comes first.
        ParcelUtils.writeInterface(parcel, objectWrapper);
        // Code 13 selects the remote method. Changing a code here without changing the remote side
        // would call a different remote method.
        transact(13, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void unsupportedWithCode(vj4 objectWrapper, int i) throws RemoteException {
        throw null;
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction3(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(3, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void unsupportedCall(vj4 objectWrapper) throws RemoteException {
        throw null;
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction7(vj4 objectWrapper, zzbzy zzbzy) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        // The Parcelable argument follows the wrapper. Swapping these two writes would make the
        // remote side read them wrongly.
        ParcelUtils.writeParcelable(parcel, zzbzy);
        transact(7, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction5(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(5, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction11(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(11, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction9(vj4 objectWrapper, int i) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        // The int is written after the wrapper and travels with transaction code 9.
        parcel.writeInt(i);
        transact(9, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction8(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(8, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction1(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(1, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction6(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(6, parcel);
    }

    @Override // app.core.NativeRequestOptions
    public final void sendTransaction4(vj4 objectWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transact(4, parcel);
    }
}
