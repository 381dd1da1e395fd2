/*
 * Binder stub that receives overlay events from another process and hands each one to
 * onOverlayEvent as a Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/** Base implementation for classes wishing to implement ILmdOverlayServiceListener. */
public abstract class OverlayServiceListenerStub extends BinderStubBase implements OverlayListener {

  public OverlayServiceListenerStub() {
    super("com.google.android.play.core.lmd.protocol.ILmdOverlayServiceListener");
  }

  @Override
  protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Code 1 is the only transaction handled: it reads a Bundle, checks that no data remains, then
    // dispatches it; any other code returns false.
    if (code == 1) {
      Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
      ParcelUtils.enforceNoDataAvail(data);
      onOverlayEvent(bundle);
      return true;
    }
    return false;
  }
}
