/*
 * Adapts StatusListener to ListenerDelegate, so every event calls handleEvent whatever its flag,
 * code or text.
 */
package app.core;

final class DelegatingListener implements StatusListener {
   private final ListenerDelegate delegate;

   DelegatingListener(ListenerDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onEvent(boolean flag, int code, String message, String detail) {
      this.delegate.handleEvent();
   }
}
