/*
 * Binder callback interface that reports a request's outcome by its request code: granted or
 * denied permission names, or a PendingIntent. Each call can fail with RemoteException.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener2 extends IInterface {
   void onPermissionsGranted(int requestCode, String[] permissions) throws RemoteException;

   void onPermissionsDenied(int requestCode, String[] permissions) throws RemoteException;

   void onPendingAction(int requestCode, PendingIntent intent) throws RemoteException;
}
