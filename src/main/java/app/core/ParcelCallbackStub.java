/*
 * Receives binder callbacks and forwards each one to the AbstractAdViewPresenter stored in the
 * owner's target field, casting on every call. onString passes 0 as the first argument, onAd
 * passes the parcel through, and zze maps to notifyClose.
 */
package app.core;

import android.os.RemoteException;

final class ParcelCallbackStub extends ParcelCallback {
    private final ParcelCallbackOwner owner;

    ParcelCallbackStub(ParcelCallbackOwner parcelCallbackOwner, byte[] unused) {
        this.owner = parcelCallbackOwner;
    }

    @Override
    public final void onString(String str) throws RemoteException {
        ((AbstractAdViewPresenter) this.owner.target).notifyString(0, str);
    }

    @Override
    public final void onAd(com.google.android.gms.ads.internal.client.zze parcel) throws RemoteException {
        ((AbstractAdViewPresenter) this.owner.target).notifyAd(parcel);
    }

    @Override
    public final void zze() throws RemoteException {
        ((AbstractAdViewPresenter) this.owner.target).notifyClose();
    }
}
