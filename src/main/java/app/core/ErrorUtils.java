/*
 * Returns the throwable stored in an ErrorHolder by calling its getError.
 */
package app.core;

public final class ErrorUtils {
   public static Throwable getThrowable(ErrorHolder holder) {
      return holder.getError();
   }
}
