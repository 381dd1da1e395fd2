/*
 * Binder receiving side for a native content ad interface. Incoming transaction codes are mapped
 * onto abstract getters and actions that subclasses implement. Each handled code calls one method,
 * writes the no-exception header and then any return value. Codes 12 to 14 first read a Bundle
 * argument and check that no further data remains. The descriptor passed to the base constructor
 * names the interface these transactions belong to.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeContentAdStub extends BinderStubBase implements RemoteNativeContentAd {
    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IInterface result;
        switch (code) {
            case 2:
                // Interface results are written as strong binders. The result variable is reused
                // for codes 2, 11, 15 and 16.
                result = zzb();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 3:
                String headline = zzc();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 4:
                List images = zzd();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case 5:
                String body = zze();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 6:
                IInterface logo = getLogo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, logo);
                return true;
            case 7:
                String callToAction = zzg();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 9:
                Bundle extras = zzi();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            case 10:
                destroy();
                reply.writeNoException();
                return true;
            case 11:
                result = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 12:
                // The argument is read with the Bundle creator, and enforceNoDataAvail rejects
                // leftover bytes before performClick runs, so a malformed call fails before any
                // side effect.
                Bundle clickArgs = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                performClick(clickArgs);
                reply.writeNoException();
                return true;
            case 13:
                boolean recorded;
                Bundle impressionArgs = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                recorded = recordImpression(impressionArgs);
                reply.writeNoException();
                // The boolean travels as int 1 or 0.
                reply.writeInt(recorded ? 1 : 0);
                return true;
            case 14:
                Bundle touchArgs = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                reportTouchEvent(touchArgs);
                reply.writeNoException();
                return true;
            case 15:
                result = getAttributionInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 16:
                result = getObjectWrapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 17:
                String adapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            default:
                // Unrecognised codes return false, reporting the transaction as not handled here.
                return false;
        }
    }
}
