/*
 * A client-side Binder proxy for a remote rewarded-ad interface, named by the descriptor passed to
 * RemoteServiceProxy. Each call takes a fresh parcel from obtainRequestParcel, writes its
 * arguments in order and sends the parcel under a numeric transaction code. Calls without a result
 * go through transactAndCheck. Getters use transactForReply, read the reply, then recycle it. The
 * parcel carries no field names, so codes and argument order must match the remote stub exactly.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzcat;

public final class RewardedAdProxy extends RemoteServiceProxy implements RewardedAdApi {
    RewardedAdProxy(IBinder iBinder) {
        // The interface descriptor the remote stub checks incoming transactions against; a
        // different string makes that check fail.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override // app.core.RewardedAdApi
    public final void setFullScreenContentCallback(ObjectWrapper wrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, wrapper);
        transactAndCheck(5, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void setOnPaidEventListener(zzcat info) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, info);
        transactAndCheck(7, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void setImmersiveMode(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // A boolean travels as an int: 1 for true, 0 for false.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        transactAndCheck(15, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void setServerSideTimeout(long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(j);
        transactAndCheck(18, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void loadAd(zzm request, RewardedLoadCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Request first, callback second; the remote side reads them in this order.
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        ParcelUtils.writeInterface(obtainRequestParcel, callback);
        transactAndCheck(14, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final long getRewardAmount() throws RemoteException {
        // Sends an empty request under code 17 and reads a single long back.
        Parcel transactForReply = transactForReply(17, obtainRequestParcel());
        long readLong = transactForReply.readLong();
        // The reply is recycled only after its value has been read out.
        transactForReply.recycle();
        return readLong;
    }

    @Override // app.core.RewardedAdApi
    public final void setOnUserEarnedRewardListener(RewardListener listener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, listener);
        transactAndCheck(8, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final String getMediationAdapterClassName() throws RemoteException {
        throw null;
    }

    @Override // app.core.RewardedAdApi
    public final String getRequestId() throws RemoteException {
        Parcel transactForReply = transactForReply(16, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.core.RewardedAdApi
    public final void showAd(ObjectWrapper wrapper, boolean z) throws RemoteException {
        throw null;
    }

    @Override // app.core.RewardedAdApi
    public final void setAdMetadataListener(MetadataListener listener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, listener);
        transactAndCheck(13, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void loadRewardedAd(zzm request, RewardedLoadCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        ParcelUtils.writeInterface(obtainRequestParcel, callback);
        // Same argument layout as loadAd, but sent under code 1, so it reaches a separate remote
        // method.
        transactAndCheck(1, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void setFullScreenListener(FullScreenCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, callback);
        transactAndCheck(2, obtainRequestParcel);
    }

    @Override // app.core.RewardedAdApi
    public final void setServerSideVerificationOptions(VerificationOptions options) throws RemoteException {
        throw null;
    }

    @Override // app.core.RewardedAdApi
    public final AdResponseInfo getResponseInfo() throws RemoteException {
        Parcel transactForReply = transactForReply(12, obtainRequestParcel());
        // The reply holds a binder, which the helper converts into an AdResponseInfo.
        AdResponseInfo responseInfo = com.google.android.gms.ads.internal.client.QEBJJPUX.tccHxt(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return responseInfo;
    }

    @Override // app.core.RewardedAdApi
    public final ValueService getRewardItem() throws RemoteException {
        ValueService valueService;
        Parcel transactForReply = transactForReply(11, obtainRequestParcel());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // A null binder in the reply yields a null reward item.
        if (readStrongBinder == null) {
            valueService = null;
        } else {
            // If the binder lives in this process, queryLocalInterface returns the object itself,
            // which is used directly. Otherwise the binder is wrapped in a RewardItemProxy so its
            // calls go over Binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            if (queryLocalInterface instanceof ValueService) {
                valueService = (ValueService) queryLocalInterface;
            } else {
                valueService = new RewardItemProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return valueService;
    }

    @Override // app.core.RewardedAdApi
    public final Bundle getAdMetadata() throws RemoteException {
        Parcel transactForReply = transactForReply(9, obtainRequestParcel());
        // The Bundle is read with Bundle.CREATOR before the reply is recycled.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }

    @Override // app.core.RewardedAdApi
    public final boolean isLoaded() throws RemoteException {
        throw null;
    }
}
