/*
 * Declares a binder interface with two ad callbacks, one taking a parcel, each able to throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback extends IInterface {
   void onAdLoaded(zze parcel) throws RemoteException;

   void onAdImpression() throws RemoteException;
}
