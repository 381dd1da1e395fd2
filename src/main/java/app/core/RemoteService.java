/*
 * Binder interface with one remote call that may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    ServiceResult callService(ObjectWrapper o, AdRequestParcel adRequestParcel, int n, RemoteCallback2 v) throws RemoteException;
}
