/*
 * Binder interface sending two strings and a ResultCallback to the remote side; calls may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultListener
        extends IInterface {

    void sendRequest(String first, String second, ResultCallback callback) throws RemoteException;
}
