/*
 * Server-side Binder stub for the custom-click listener interface, registered under the descriptor
 * passed to the super constructor. asInterface turns an IBinder into a listener, returning the
 * local object when one is in this process and a proxy otherwise. dispatchTransaction unmarshals
 * an incoming call and invokes onCustomClick on the subclass.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCustomClickListenerStub extends BinderStubBase implements CustomClickListener {
    public OnCustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    /**
     * A null binder gives null; queryLocalInterface returns the object itself when it lives in
     * this process, so calls skip marshalling, and remote binders get wrapped in a proxy.
     */
    public static CustomClickListener asInterface(IBinder b) {
        if (b == null) {
            return null;
        } else {
            IInterface iInterface = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
            if (iInterface instanceof CustomClickListener) {
                return (CustomClickListener)iInterface;
            } else {
                return new CustomClickListenerProxy(b);
            }
        }
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; it reads the ad binder and then the asset name, in
        // that order, and returns true. Any other code returns false.
        switch (code) {
            case 1:
                CustomTemplateAd templateAd;
                IBinder b = data.readStrongBinder();
                // A null binder means no ad was sent, so onCustomClick receives null; otherwise
                // the binder is resolved like asInterface does, with a local object or a proxy.
                if (b == null) {
                    templateAd = null;
                } else {
                    IInterface iInterface = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    if (iInterface instanceof CustomTemplateAd) {
                        templateAd = (CustomTemplateAd)iInterface;
                    } else {
                        templateAd = new CustomTemplateAdProxy(b);
                    }
                }

                String assetName = data.readString();
                ParcelHelper.finishReading(data);
                this.onCustomClick(templateAd, assetName);
                // Writes the no-exception marker into the reply after the callback returns
                // normally.
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
