/*
 * Exception handler tied to an optional parent job that reports every exception as not handled by
 * returning false.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NonHandlingExceptionHandler extends ExceptionHandlerBase {
   public NonHandlingExceptionHandler(@Nullable Job parent) {
      super(parent);
   }

   @Override
   public boolean handleException(@NotNull Throwable exception) {
      return false;
   }
}
