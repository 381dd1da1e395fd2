/*
 * Runnable that sends status 1 to a remote listener. It does nothing if the listener is null, and
 * logs a RemoteException instead of throwing it.
 */
package app.core;

import android.os.RemoteException;

final class RemoteCallRunnable implements Runnable {
   private final RemoteListener remote;

   RemoteCallRunnable(RemoteListener remote) {
      this.remote = remote;
   }

   @Override
   public final void run() {
      RemoteListener remote = this.remote;
      if (remote != null) {
         try {
            remote.notifyStatus(1);
         } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
         }
      }

   }
}
