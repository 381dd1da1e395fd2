package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unchecked exception pairing an ErrorCode2 with a required cause. Its message is the cause's
 * toString().
 */
public final class CodedException2 extends RuntimeException {
   @NotNull
   private final ErrorCode2 code;

   public CodedException2(@NotNull ErrorCode2 code, @NotNull Throwable cause) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(cause, "cause");
      super(cause);
      this.code = code;
   }

   @NotNull
   public final ErrorCode2 getCode() {
      return this.code;
   }
}
