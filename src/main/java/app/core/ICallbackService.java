/*
 * Binder interface with three session callbacks: ready with an optional wrapper, error with a
 * wrapper, and closed.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICallbackService extends IInterface {
    void onSessionReady(@Nullable2 WrappedObject wrapper) throws RemoteException;
    void onSessionError(WrappedObject wrapper) throws RemoteException;
    void onSessionClosed() throws RemoteException;
}
