/*
 * Indexes timed transitions by writing each start and end into one array and keeping a sorted
 * copy. size, getTransitionAt and indexOf work on the sorted times. getTransitionsAt scans the
 * unsorted pairs to find the transitions active at a position.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class TransitionTable implements TransitionSource {
   private final List<Transition> transitions;
   private final long[] sortedTimes;
   private final long[] times;

   public TransitionTable(List<Transition> transitions) {
      this.transitions = Collections.unmodifiableList(new ArrayList<>(transitions));
      // Pairs stay in list order, with the start at 2i and the end at 2i+1. For example, [0,10)
      // and [5,8) give {0,10,5,8}, sorted to {0,5,8,10}, so size returns 4.
      this.times = new long[transitions.size() * 2];

      for(int i = 0; i < transitions.size(); ++i) {
         Transition transition = transitions.get(i);
         int offset = i * 2;
         this.times[offset] = transition.startUs;
         this.times[offset + 1] = transition.endUs;
      }

      this.sortedTimes = Arrays.copyOf(this.times, this.times.length);
      Arrays.sort(this.sortedTimes);
   }

   private static int compareByStart(Transition transition1, Transition transition2) {
      return Long.compare(transition1.startUs, transition2.startUs);
   }

   @Override
   public final int size() {
      return this.sortedTimes.length;
   }

   @Override
   public final long getTransitionAt(int index) {
      ArgChecks.checkArgument(index >= 0);
      ArgChecks.checkArgument(index < this.sortedTimes.length);
      return this.sortedTimes[index];
   }

   @Override
   public final int indexOf(long positionUs) {
      int index = SearchUtils.binarySearchCeil(this.sortedTimes, positionUs, false, false);
      // A search result at or past the end of the sorted times becomes -1.
      return index < this.sortedTimes.length ? index : -1;
   }

   @Override
   public final List<DisplayItem> getTransitionsAt(long positionUs) {
      List<DisplayItem> perTransition = new ArrayList<>();
      List<Transition> infinite = new ArrayList<>();

      int index;
      for(int i = 0; i < this.transitions.size(); ++i) {
         long[] bounds = this.times;
         index = i * 2;
         // A transition is active when start <= position < end, so the end time itself is
         // excluded.
         if (bounds[index] <= positionUs) {
            if (positionUs < bounds[index + 1]) {
               Transition transition = this.transitions.get(i);
               DisplayItem item = transition.item;
               // Items whose line is -3.4028235E38F (negative Float.MAX_VALUE) get lines assigned
               // below; all other items are returned unchanged.
               if (item.line == -3.4028235E38F) {
                  infinite.add(transition);
               } else {
                  perTransition.add(item);
               }
            }
         }
      }

      // The stable sort by start time decides the assigned lines. For example, starts 5 and 2 give
      // line -1 to the start-2 item and -2 to the start-5 item.
      Collections.sort(infinite, (first, second) -> compareByStart(first, second));

      for(index = 0; index < infinite.size(); ++index) {
         perTransition.add(infinite.get(index).item.buildUpon().setLine(-1 - index, 1).build());
      }

      return perTransition;
   }
}
