/*
 * Holds two private helpers that each throw UnsupportedOperationException on every call, whatever
 * argument they receive.
 */
package app.core;

public final class DeprecatedStubsKt {
   private static final void rejectPrivateUse(Object $this$rejectPrivateUse) {
      throw new UnsupportedOperationException("This function can only be used privately");
   }

   private static final void rejectPrivateUseTwo(Object $this$rejectPrivateUse) {
      throw new UnsupportedOperationException("This function can only be used privately");
   }
}
