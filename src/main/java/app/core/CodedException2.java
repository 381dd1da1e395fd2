package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unchecked exception pairing an ErrorCode with a required cause. Its message is the cause's
 * toString().
 */
public final class CodedException2 extends RuntimeException {
   @NotNull
   private final ErrorCode code;

   public CodedException2(@NotNull ErrorCode code, @NotNull Throwable cause) {
      super(cause);
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(cause, "cause");
      this.code = code;
   }

   @NotNull
   public final ErrorCode getCode() {
      return this.code;
   }
}
