/*
 * Immutable pairing of an Android Handler with a source event listener.
 */
package app.core;

import android.os.Handler;

final class HandlerPair {
   public final Handler handler;
   public final SourceEventListener callback;

   public HandlerPair(Handler handler, SourceEventListener callback) {
      this.handler = handler;
      this.callback = callback;
   }
}
