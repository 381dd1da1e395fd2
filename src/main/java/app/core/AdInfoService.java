/*
 * Binder interface that returns an advertising id and a provider name.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInfoService extends IInterface {
   String getAdvertisingId() throws RemoteException;

   String getProviderName() throws RemoteException;
}
