/*
 * Takes an error code from the wrapped client object's xQyyar field and passes it to the
 * onErrorCode method of the IAdListener it is given.
 */
package app.core;

import android.os.RemoteException;

final class AdsClientCallback
    implements RemoteCall2 {

  private final com.google.android.gms.ads.internal.client.zze client;

  AdsClientCallback(com.google.android.gms.ads.internal.client.zze client) {
    this.client = client;
  }

  @Override
  public final void accept(Object object) throws RemoteException {
    ((IAdListener) object).onErrorCode(client.xQyyar);
  }
}
