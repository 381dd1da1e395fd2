/*
 * Binder proxy that asks a remote overlay creator for an overlay: the wrapper goes into a request
 * parcel, transaction code 1 is sent, and the strong binder read from the reply is returned after
 * the reply parcel is recycled.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayCreatorProxy extends RemoteProxy implements AdOverlayCreator {
    AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(DynamicWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelWriter.writeInterface(request, wrapper);
        Parcel reply = transactForReply(1, request);
        IBinder overlay = reply.readStrongBinder();
        reply.recycle();
        return overlay;
    }
}
