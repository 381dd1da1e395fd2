/*
 * Runnable whose run does nothing; the constructor ignores its Http2Callbacks argument.
 */
package app.core;

final class EmptyRunnable implements Runnable {
   EmptyRunnable(final Http2Callbacks callbacks) {
   }

   @Override
   public final void run() {
   }
}
