/*
 * A single shared instance that creates a new ArrayIndexOutOfBoundsException, returned as
 * IndexOutOfBoundsException.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ExceptionFactory {
   @NotNull
   public static final ExceptionFactory INSTANCE = new ExceptionFactory();

   private ExceptionFactory() {
   }

   @NotNull
   public final IndexOutOfBoundsException createIndexException() {
      return new ArrayIndexOutOfBoundsException();
   }
}
