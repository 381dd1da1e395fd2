/*
 * Passes each JSON event to the target handler, but only while the event-forwarding flag in the
 * config store is on.
 */
package app.core;

import org.json.JSONObject;

public final class ConditionalEventForwarder implements JsonEventListener {
   private final CipherParams target;

   ConditionalEventForwarder(CipherParams forwardTo) {
      this.target = forwardTo;
   }

   @Override
   public final void onEventJson(JSONObject eventData) {
      ConfigKey flag = AdConfigFlags.EVENT_FORWARDING;
      // The stored flag is unboxed here, so a null value would throw NullPointerException.
      if (!(Boolean) ConfigStore.getInstance().get(flag)) {
         return;
      }
      this.target.handleEvent(eventData);
   }
}
