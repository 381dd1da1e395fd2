/*
 * Receives binder calls for the ad listener interface and turns each transaction code into one
 * AdEventListener callback, which concrete subclasses supply. Codes 2 and 8 carry arguments, an
 * int error code or a parcelable error object, and the parcel must hold nothing after them before
 * the callback runs.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends BinderStubBase implements AdEventListener {
   public AdListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         this.onAdClosed();
         break;
      case 2:
         int errorCode = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdFailedToLoad(errorCode);
         break;
      // Code 3 is accepted and answered with an empty reply, but it fires no callback.
      case 3:
         break;
      case 4:
         this.onAdLoaded();
         break;
      case 5:
         this.onAdOpened();
         break;
      case 6:
         this.onAdClicked();
         break;
      case 7:
         this.onAdImpression();
         break;
      case 8:
         com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze)ParcelUtils.createTypedObject(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdFailedToLoadWithError(error);
         break;
      case 9:
         this.onAdSwipeGestureClicked();
         break;
      default:
         // Unknown codes return false without writing a reply.
         return false;
      }

      reply.writeNoException();
      return true;
   }
}
