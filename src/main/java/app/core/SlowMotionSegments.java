/*
 * Holds a list of TimeSegments, and the constructor rejects any list in which a segment starts
 * before the previous one ends. Equality and the hash code depend only on the list. applyTo leaves
 * the handling to Message3Defaults.ignore.
 */
package app.core;

import java.util.List;

public final class SlowMotionSegments implements Message3 {
   public final List segments;

   public SlowMotionSegments(List segments) {
      this.segments = segments;
      // segments must not overlap: each one has to start at or after the previous end
      boolean overlapping;
      if (!segments.isEmpty()) {
         // Each start is compared only with the end of the segment just before it. [0,100]
         // followed by [100,200] passes because 100 is not below 100, while [0,100] followed by
         // [50,150] fails at index 1.
         long previousEnd = ((TimeSegment)segments.get(0)).endTimeMs;
         int index = 1;

         while (true) {
            if (index >= segments.size()) {
               overlapping = false;
               break;
            }

            if (((TimeSegment)segments.get(index)).startTimeMs < previousEnd) {
               overlapping = true;
               break;
            }

            previousEnd = ((TimeSegment)segments.get(index)).endTimeMs;
            index = index + 1;
         }
      } else {
         overlapping = false;
      }

      // XOR with true negates the flag, so only lists without overlaps pass, and empty or
      // single-element lists always do.
      Checks.checkArgument(overlapping ^ true);
   }

   @Override
   public final boolean equals(@Nullable4 Object other) {
      boolean result = true;
      if (this != other) {
         // Comparing exact classes means an instance of another class never equals this one, even
         // when it holds the same list.
         if (other == null || SlowMotionSegments.class != other.getClass()) {
            return false;
         }

         if (!this.segments.equals(((SlowMotionSegments)other).segments)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.segments.hashCode();
   }

   @Override
   public void applyTo(Options3 options) {
      Message3Defaults.ignore(this, options);
   }

   @Override
   public final String toString() {
      return "SlowMotion: segments=".concat(this.segments.toString());
   }
}
