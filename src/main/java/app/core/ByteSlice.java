/*
 * Holds a tag, a byte array, and an offset and length into that array. Equality and hashing use
 * the array's contents, not its identity. They cover the whole array, not only the
 * offset-to-length range.
 */
package app.core;

import java.util.Arrays;

import androidx.annotation.Nullable;

public final class ByteSlice {
   public final int tag;
   public final byte[] data;
   public final int offset;
   public final int length;

   public ByteSlice(int tag, byte[] data, int offset, int length) {
      this.tag = tag;
      this.data = data;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean equals(@Nullable Object obj) {
      if (obj != this) {
         boolean same;
         if (obj != null && this.getClass() == obj.getClass()) {
            ByteSlice other = (ByteSlice) obj;
            // Arrays.equals compares by content and treats two null arrays as equal.
            if (this.tag == other.tag && Arrays.equals(this.data, other.data) && this.offset == other.offset && this.length == other.length) {
               same = true;
            } else {
               same = false;
            }

            if (same) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31. For example, tag 1, a null array (hash 0),
      // offset 0 and length 0 give ((1*31+0)*31+0)*31+0 = 29791.
      return ((this.tag * 31 + Arrays.hashCode(this.data)) * 31 + this.offset) * 31 + this.length;
   }
}
