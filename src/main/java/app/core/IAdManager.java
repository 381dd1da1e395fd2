/*
 * Binder interface for an ad manager: load a request with a wrapped context, set a wrapped
 * listener, get the video controller, call getAdSizes, or destroy it. Every call may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdManager extends IInterface
{
    void loadRequest(ObjectWrapper context, AdRequestParcel adRequestRaw) throws RemoteException;
    void setAdListener(ObjectWrapper listener) throws RemoteException;
    VideoControllerBinder getVideoController() throws RemoteException;
    void destroy() throws RemoteException;

    AdDelegate getAdSizes() throws RemoteException;
}
