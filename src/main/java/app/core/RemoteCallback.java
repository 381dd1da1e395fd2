/*
 * Binder interface through which a remote caller receives a result plus wrapped extras.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onResult(ResultData data, ObjectWrapper extras) throws RemoteException;
}
