/*
 * Passes ad click events to a controller that is held only through a weak reference, so the
 * listener does not keep it reachable. An "_ac" event notifies the ad listener and, when click
 * reporting is on in the config store, also reports the click.
 */
package app.core;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

final class AdClickListener2 implements ValueHolder {
   private final WeakReference holderRef;

   /**
    * The byte array is ignored and only the controller is kept.
    */
   AdClickListener2(AdController controller, byte[] bytes) {
      this.holderRef = new WeakReference<>(controller);
   }

   @Override
   public final void onEvent(Object source, Map params) {
      // Once the controller has been collected, get() returns null and the event is dropped.
      AdController controller = (AdController)this.holderRef.get();
      if (controller != null) {
         // "_ac" events report an ad click
         if ("_ac".equals((String)params.get("eventName"))) {
            controller.getAdListener().onAdClicked();
            if ((Boolean)ConfigStore.getInstance().getValue(AdConfigFlags.CLICK_REPORTING)) {
               controller.getClickReporter().reportClick();
               // TextUtils.isEmpty is true for null, so a missing or empty "sccg" value skips the
               // extra report.
               if (!TextUtils.isEmpty((CharSequence)params.get("sccg"))) {
                  controller.getClickReporter().reportExtraClick();
               }
            }
         }
      }
   }
}
