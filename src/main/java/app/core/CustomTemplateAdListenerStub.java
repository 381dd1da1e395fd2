/*
 * Receives Binder calls for a custom-template ad loaded listener and turns them into notifyEvent
 * calls. asInterface returns the in-process listener when the binder has one, and otherwise wraps
 * the binder in a proxy. dispatchTransaction handles only transaction code 1. It reads the ad
 * binder, wraps it the same way, notifies, and writes an empty success reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdListenerStub extends BinderStubBase implements RemoteCallbackInterface2 {
    public CustomTemplateAdListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    /**
     * A null binder yields null rather than a proxy.
     */
    public static RemoteCallbackInterface2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof RemoteCallbackInterface2) {
            return (RemoteCallbackInterface2) queryLocalInterface;
        }
        return new CustomTemplateAdListenerProxy(binder);
    }

    @Override // app.core.BinderStubBase
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code is reported as not handled by returning false.
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = data.readStrongBinder();
        MediationInfoHolder ad;
        // A null ad binder is passed on to notifyEvent as a null ad.
        if (readStrongBinder == null) {
            ad = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if (queryLocalInterface instanceof MediationInfoHolder) {
                ad = (MediationInfoHolder) queryLocalInterface;
            } else {
                ad = new MediationInfoHolderProxy(readStrongBinder);
            }
        }
        ParcelUtils.enforceNoDataAvail(data);
        notifyEvent(ad);
        reply.writeNoException();
        return true;
    }
}
