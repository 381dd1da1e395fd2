/*
 * Forwards interscroller ad load events to an owning banner wrapper and a held load callback. A
 * ready view or a loaded ad is stored on the owner before success is reported, so the owner
 * already holds it when the callback runs. Error strings and error objects are passed on as
 * failures.
 */
package app.core;

import android.os.RemoteException;
import android.view.View;

final class AdEventForwarder2 extends InterscrollerCallbackStub {
   final BannerRtbAdapterWrapper owner;
   private final AdCallbackHolder adHolder;

   AdEventForwarder2(BannerRtbAdapterWrapper owner, AdCallbackHolder adHolder, byte[] marker) {
      this.owner = owner;
      this.adHolder = adHolder;
   }

   @Override
   public final void onViewReady(WrappedObject wrapped) throws RemoteException {
      // The cast throws ClassCastException if the unwrapped object is not a View.
      View view = (View)SessionAdapters.unwrap(wrapped);
      this.owner.setInterscrollerView(view);
      ((AdLoadCallback)this.adHolder.callback).reportSuccess();
   }

   @Override
   public final void onErrorMessage(String message) throws RemoteException {
      ((AdLoadCallback)this.adHolder.callback).reportError(0, message);
   }

   @Override
   public final void onAdError(com.google.android.gms.ads.internal.client.zze error) throws RemoteException {
      ((AdLoadCallback)this.adHolder.callback).reportAdError(error);
   }

   @Override
   public final void onAdLoaded(InterscrollerAdProxy ad) throws RemoteException {
      this.owner.setBannerAd(ad);
      ((AdLoadCallback)this.adHolder.callback).reportSuccess();
   }
}
