/*
 * Binder interface delivering a result payload; each call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface extends IInterface {
    void notifyResult(ResultPayload2 result) throws RemoteException;

}
