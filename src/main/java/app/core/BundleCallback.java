/*
 * Binder interface callback that hands over a Bundle and may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {

    void onBundle(Bundle bundle) throws RemoteException;
}
