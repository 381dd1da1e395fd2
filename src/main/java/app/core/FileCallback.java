/*
 * Binder interface notified with a ParcelFileDescriptor once one is ready.
 */
package app.core;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface FileCallback extends IInterface {
  void onDescriptorReady(ParcelFileDescriptor pfd) throws RemoteException;
}
