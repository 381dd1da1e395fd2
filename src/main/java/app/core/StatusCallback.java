/*
 * Binder interface through which a remote party reports status text and completion.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback extends IInterface {
    void onDone() throws RemoteException;

    void onStatus(String status) throws RemoteException;
}
