/*
 * IOException whose message names the error code a stream was reset with; the code is also kept in
 * a public final field for callers.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StreamResetException extends IOException {
   @Immutable
   @NotNull
   public final ErrorCode errorCode;

   public StreamResetException(@NotNull ErrorCode errorCode) {
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      super("stream was reset: " + errorCode);
      this.errorCode = errorCode;
   }
}
