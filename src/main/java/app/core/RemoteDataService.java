/*
 * Binder interface exposing a version, a session wrapper, a URI, a score, a count and optional
 * extras. Every call can throw RemoteException.
 */
package app.core;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface RemoteDataService extends IInterface {
	int getVersion() throws RemoteException;

	ObjectWrapper getSession() throws RemoteException;

	Uri getUri() throws RemoteException;

	double getScore() throws RemoteException;

	int getCount() throws RemoteException;

	@Nullable2
	Map getExtras() throws RemoteException;
}
