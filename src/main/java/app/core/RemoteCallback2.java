/*
 * Binder interface that delivers one string event per call; a call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface {
    void onEvent(String callbackEvent) throws RemoteException;
}
