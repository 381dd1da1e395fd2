/*
 * Client-side binder proxy that asks a remote creator for an offline-utils object. It writes the
 * wrapper, the request and an integer into a parcel and sends transaction 1. It then turns the
 * returned binder into a local object or a proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsCreatorProxy extends RemoteServiceProxy
    implements OfflineUtilsCreator {
  OfflineUtilsCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
  }

  @Override
  public final OfflineUtils newOfflineUtils(
      ObjectWrapper wrapper, AdRequestParcel request, int ignored) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, wrapper);
    ParcelUtils.writeInterface(data, request);
    // A fixed integer is written here, so the caller's third argument never reaches the remote
    // side.
    data.writeInt(254380000);
    Parcel reply = transactForReply(1, data);
    IBinder binder = reply.readStrongBinder();
    OfflineUtils result;
    if (binder == null) {
      result = null;
    } else {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      // A binder in the same process yields its local implementation directly; otherwise the raw
      // binder is wrapped in a proxy.
      result = local instanceof OfflineUtils ? (OfflineUtils) local : new OfflineUtilsCreatorStub(binder);
    }

    reply.recycle();
    return result;
  }
}
