/*
 * Wraps one stored ad request as a remote call: accept casts its argument to AdRequestTarget and
 * hands it that request.
 */
package app.core;

import android.os.RemoteException;

final class AdRequestConsumer implements RemoteCall2 {
  private final com.google.android.gms.ads.internal.client.zze adRequest;

  AdRequestConsumer(com.google.android.gms.ads.internal.client.zze adRequest) {
    this.adRequest = adRequest;
  }

  @Override
  public final void accept(Object object) throws RemoteException {
    ((AdRequestTarget) object).handleAdRequest(adRequest);
  }
}
