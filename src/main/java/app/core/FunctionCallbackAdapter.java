/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each changed value is passed to
 * the function, which is also exposed as the function delegate.
 */
package app.core;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionCallbackAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionCallbackAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   @NotNull
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }

   /**
    * Equality holds only when the other object is both an Observer and a FunctionAdapter with an
    * equal delegate, and hashCode uses the same delegate so the two stay consistent.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
