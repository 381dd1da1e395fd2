/*
 * Immutable width and height pair in which -1 means unspecified; equality, hashing and the text
 * form all use both values.
 */
package app.core;

public final class Size2 {
   public static final Size2 UNSPECIFIED = new Size2(-1, -1);
   private final int width;
   private final int height;

   public Size2(int width, int height) {
      // -1 marks an unset dimension; anything else must not be negative.
      boolean valid = (width == -1 || width >= 0) && (height == -1 || height >= 0);
      // Example: (-2, 5) makes valid false, while (-1, 0) makes it true.
      Assertions.checkArgument(valid);
      this.width = width;
      this.height = height;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   @Override
   public final boolean equals(@Nullable2 Object other) {
      boolean result = false;
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         if (other instanceof Size2) {
            Size2 that = (Size2)other;
            if (this.width == that.width && this.height == that.height) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int rotated = this.width;
      // Swaps the width's 16-bit halves before the XOR, so width and height land in different
      // bits. Example: 1920x1080 hashes to 125829120 ^ 1080 = 125830200.
      rotated = rotated << 16 | rotated >>> 16;
      int h = this.height;
      return rotated ^ h;
   }

   @Override
   public final String toString() {
      int w = this.width;
      int h = this.height;
      // The capacity is exactly the text length, e.g. 3 + 1 + 3 for "640x480"; UNSPECIFIED prints
      // "-1x-1".
      StringBuilder builder = new StringBuilder(String.valueOf(w).length() + 1 + String.valueOf(h).length());
      builder.append(w);
      builder.append("x");
      builder.append(h);
      return builder.toString();
   }

   static {
      new Size2(0, 0);
      String label = TimeUtil.LABEL;
      Integer.toString(0, 36);
      Integer.toString(1, 36);
   }
}
