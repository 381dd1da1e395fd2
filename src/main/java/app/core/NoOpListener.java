/*
 * Singleton RewardListener whose onEvent ignores every reward; the private constructor keeps
 * INSTANCE the only instance.
 */
package app.core;

final class NoOpListener implements RewardListener {
   static final NoOpListener INSTANCE = new NoOpListener();

   private NoOpListener() {
   }

   @Override
   public final void onEvent(RewardItem reward) {
   }
}
