/*
 * A single shared, stateless filter that accepts the type values 1 and 2 and rejects every other
 * int.
 */
package app.core;

final class SupportedTypeFilter implements TypeFilter {
   static final TypeFilter INSTANCE = new SupportedTypeFilter();

   private SupportedTypeFilter() {
   }

   @Override
   public final boolean test(int type) {
      boolean supported = true;
      if (type != 1) {
         if (type != 2) {
            supported = false;
         }
      }

      return supported;
   }
}
