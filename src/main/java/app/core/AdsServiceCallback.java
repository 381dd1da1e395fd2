/*
 * Binder callback through which a remote side reports a status string, a result object, and then
 * completion.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdsServiceCallback extends IInterface {
   void notifyStatus(String status) throws RemoteException;

   void notifyResult(com.google.android.gms.ads.internal.client.zze result) throws RemoteException;

   void notifyDone() throws RemoteException;
}
