/*
 * Binder interface for receiving an ad response, ad metadata or an integer error code; each call
 * may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdListener extends IInterface {
    void onAdReceived(AdResponse response) throws RemoteException;
    void onAdMetadata(com.google.android.gms.ads.internal.client.zze info) throws RemoteException;
    void onErrorCode(int errorCode) throws RemoteException;
}
