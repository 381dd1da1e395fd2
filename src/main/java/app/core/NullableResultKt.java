package app.core;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.core.CoroutineTaskManager.Outcome;

public final class NullableResultKt {
   /**
    * Yields the Success value, or null for any other Outcome kind or a null value. A null outcome
    * throws.
    */
   @Nullable
   public static final <T> T valueOrNull(@NotNull Outcome outcome) {
      Intrinsics.checkNotNullParameter(outcome, "<this>");
      Outcome.Success success;
      if (outcome instanceof Outcome.Success) {
         success = (Outcome.Success)outcome;
      } else {
         success = null;
      }

      Object value = success != null ? success.getValue() : null;
      return (T)(value instanceof Object ? value : null);
   }
}
