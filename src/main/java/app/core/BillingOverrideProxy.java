/*
 * Sends one-way results to a remote billing-override service. The constructor gives the base proxy
 * that interface name, and sendResult packs two strings and a callback binder into a parcel, then
 * passes it to transactOneway with code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BillingOverrideProxy extends BaseBinderProxy implements RemoteResultListener {
  BillingOverrideProxy(IBinder binder) {
    super(binder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
  }

  @Override
  public final void sendResult(String serviceName, String overrideData, OverrideResultCallback callbacks)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(serviceName);
    data.writeString(overrideData);
    // The callback goes in after both strings, and the receiving side must read the fields in this
    // same order.
    ParcelWriter.writeInterface(data, callbacks);
    transactOneway(1, data);
  }
}
