/*
 * Client-side binder proxy for the location callback interface: the constructor pairs the given
 * binder with that interface's descriptor in the base class, and the class exposes the interface's
 * availability and location-result callbacks.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy
    extends LocationCallbackBase implements LocationCallbackInterface {
  LocationCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.location.ILocationCallback");
  }

  @Override
  public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
    throw null;
  }

  @Override
  public final void onLocationResult(LocationResult result) throws RemoteException {
    throw null;
  }
}
