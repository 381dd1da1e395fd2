/*
 * Shared function that casts its input to an ArrayList and wraps it in a ListResult, passing null
 * instead when the list is empty. Any input that is not an ArrayList fails the cast.
 */
package app.core;

import java.util.ArrayList;

final class NullIfEmptyFunction implements Function3 {
   static final NullIfEmptyFunction INSTANCE = new NullIfEmptyFunction();

   private NullIfEmptyFunction() {
   }

   @Override
   public final Object apply(Object input) {
      ArrayList list = (ArrayList)input;
      ArrayList result = list;
      if (true == list.isEmpty()) {
         result = null;
      }

      return new ListResult(result);
   }
}
