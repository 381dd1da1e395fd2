/*
 * Binder-facing contract with three calls that each take a Bundle and answer through a
 * ResponseCallback; onRequest also carries a URL string, and every call may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestService extends IInterface {
	void onLoad(Bundle bundle, ResponseCallback callback) throws RemoteException;
	void onShow(Bundle bundle, ResponseCallback callback) throws RemoteException;
	void onRequest(String url, Bundle bundle, ResponseCallback callback) throws RemoteException;
}
