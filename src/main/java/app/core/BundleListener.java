/*
 * Binder interface with one call that hands over a Bundle and may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleListener extends IInterface {
    void deliverBundle(Bundle data) throws RemoteException;
}
