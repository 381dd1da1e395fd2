/*
 * Client-side binder proxy that sends native ad callbacks over IPC. Each method obtains a request
 * parcel, writes its single argument and transacts with a fixed code: 1 for onResponse, 2 for
 * onAdapterFailed, 3 for onErrorReport.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class NativeCallbackProxy extends RemoteServiceProxy implements NativeCallback {
  NativeCallbackProxy(IBinder binder) {
    // The descriptor string identifies the remote interface and must match what the receiving stub
    // expects.
    super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
  }
  
  // The message argument is sent as the failure reason.
  @Override
  public final void onAdapterFailed(String message) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    parcel.writeString(message);
    // Transaction code 2 must stay paired with the string payload, because the remote side reads
    // its arguments according to this code.
    transactAndCheck(2, parcel);
  }
  
  @Override
  public final void onResponse(PlaybackService response) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // The response is sent as a binder interface reference, not as copied data.
    ParcelUtils.writeInterface(parcel, response);
    transactAndCheck(1, parcel);
  }
  
  @Override
  public final void onErrorReport(zze error) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, error);
    transactAndCheck(3, parcel);
  }
}
