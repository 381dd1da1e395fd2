/*
 * Presents a shared char array as a CharSequence whose length is a movable limit rather than the
 * array length. Reads go straight to the array, and string copies stop at the limit.
 */
package app.core;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CharArraySequence implements CharSequence {
   @NotNull
   private final char[] buffer;
   private int limit;

   public CharArraySequence(@NotNull char[] buffer) {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      this.buffer = buffer;
      this.limit = buffer.length;
   }

   @NotNull
   public final char[] getBuffer() {
      return this.buffer;
   }

   /**
    * Clamps to the array size: with a 10-char buffer, truncate(20) keeps the limit at 10, while
    * truncate(4) makes the length 4.
    */
   public final void truncate(int newLimit) {
      this.setLimit(Math.min(this.buffer.length, newLimit));
   }

   @Override
   public final char charAt(int index) {
      return this.getCharAt(index);
   }

   /**
    * End is capped at the current length, so with a limit of 4, substring(1, 8) yields chars 1 to
    * 3.
    */
   @NotNull
   public final String substring(int start, int end) {
      return StringsKt.concatToString(this.buffer, start, Math.min(end, this.length()));
   }

   /**
    * Unlike truncate, this applies no clamp.
    */
   public void setLimit(int limit) {
      this.limit = limit;
   }

   @Override
   public final int length() {
      return this.getLimit();
   }

   public char getCharAt(int index) {
      return this.buffer[index];
   }

   @Override
   @NotNull
   public CharSequence subSequence(int start, int end) {
      return StringsKt.concatToString(this.buffer, start, Math.min(end, this.length()));
   }

   @Override
   @NotNull
   public String toString() {
      return this.substring(0, this.length());
   }

   public int getLimit() {
      return this.limit;
   }
}
