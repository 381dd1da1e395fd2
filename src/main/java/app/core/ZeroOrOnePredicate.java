/*
 * Singleton integer check that accepts only 0 and 1; for example, 2 or -1 yield false.
 */
package app.core;

final class ZeroOrOnePredicate implements IntCheck {
   static final IntCheck INSTANCE = new ZeroOrOnePredicate();

   private ZeroOrOnePredicate() {
   }

   @Override
   public final boolean check(int value) {
      boolean result;
      if (value != 0 && value != 1) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
