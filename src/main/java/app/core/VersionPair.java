/*
 * Holds a from/to string pair tagged with a major and a minor number, and is ordered by those
 * numbers alone.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class VersionPair implements Comparable<VersionPair> {
   private final int major;
   private final int minor;
   @NotNull
   private final String from;
   @NotNull
   private final String to;

   public VersionPair(int major, int minor, @NotNull String from, @NotNull String to) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      this.major = major;
      this.minor = minor;
      this.from = from;
      this.to = to;
   }

   @NotNull
   public final String getTo() {
      return this.to;
   }

   public final int getMinor() {
      return this.minor;
   }

   public final int getMajor() {
      return this.major;
   }

   /**
    * Major decides first and minor breaks ties. from and to are ignored, so pairs with different
    * strings can compare as 0. Example: (2, 1) against (1, 9) gives 1, and (1, 3) against (1, 5)
    * gives -2.
    */
   @Override
   public int compareTo(@NotNull VersionPair other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int difference = this.major - other.major;
      if (difference == 0) {
         difference = this.minor - other.minor;
      }

      return difference;
   }

   @NotNull
   public final String getFrom() {
      return this.from;
   }
}
