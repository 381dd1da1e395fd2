/*
 * Binder interface with a single call that hands a MediationInfoHolder to the other side.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface2 extends IInterface {
   void notifyEvent(MediationInfoHolder info) throws RemoteException;
}
