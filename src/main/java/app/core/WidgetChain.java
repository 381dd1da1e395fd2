/*
 * Walks a chain of layout widgets along one orientation and records summary data about it. The
 * walk starts at a head widget and follows each end anchor whose target anchor points back. It
 * relinks each widget to the next chain member and to the next match-constrained member. It also
 * sums sizes, margins and weights, and notes the first and last visible and matched widgets. run
 * performs the walk at most once per instance, because the totals only ever accumulate.
 */
package app.core;

import java.util.ArrayList;

public class WidgetChain {
   protected int matchConstraintCount;
   protected ArrayList<Target2> matchConstraintWidgets;
   int totalSize;
   int visibleWidgetCount;
   int wrapSize;
   protected Target2 widget;
   protected float totalWeight = 0.0F;
   protected Target2 firstVisibleWidget;
   protected Target2 lastVisibleWidget;
   protected int iterationCount;
   protected Target2 firstMatchWidget;
   protected Target2 lastMatchWidget;
   protected Target2 lastChainWidget;
   protected Target2 endWidget;
   protected boolean hasNegativeMatch;
   protected boolean isFullyMatched;
   protected boolean hasPositiveMatch;
   private int orientation;
   private boolean isCircular;
   boolean isChainWrapContent;
   protected boolean hasRatio;
   /**
    * Guards run so that computeChain executes once; the counters and sizes are never reset, so a
    * second walk would double them.
    */
   private boolean laidOut;

   public WidgetChain(Target2 widget, int orientation, boolean isCircular) {
      this.widget = widget;
      this.orientation = orientation;
      this.isCircular = isCircular;
   }

   /**
    * True only for a visible widget whose dimension is match-constrained with resolved default 0
    * or 3; a widget with visibility 8 never qualifies.
    */
   private static boolean isMatchConstrainedDimension(Target2 widget, int orientation) {
      if (widget.getVisibility() != 8 && widget.dimensionBehaviours[orientation] == Target2.DimensionBehaviour.MATCH_CONSTRAINT) {
         int matchDefault = widget.resolvedMatchConstraintDefault[orientation];
         if (matchDefault == 0 || matchDefault == 3) {
            return true;
         }
      }

      return false;
   }

   public float getTotalWeight() {
      return this.totalWeight;
   }

   public Target2 getLastMatchWidget() {
      return this.lastMatchWidget;
   }

   public Target2 getLastChainWidget() {
      return this.lastChainWidget;
   }

   public Target2 getFirstVisibleWidget() {
      return this.firstVisibleWidget;
   }

   public Target2 getLastVisibleWidget() {
      return this.lastVisibleWidget;
   }

   public Target2 getFirstMatchWidget() {
      return this.firstMatchWidget;
   }

   private void computeChain() {
      // Each orientation owns two anchors, start at orientation*2 and end right after it, so
      // orientation 1 uses anchors 2 and 3.
      int anchorIndex = this.orientation * 2;
      Target2 current = this.widget;
      Target2 previous = current;
      boolean done = false;
      this.isChainWrapContent = true;

      while (!done) {
         ++this.iterationCount;
         // Old links for this orientation are cleared first, so a widget that no longer has a
         // successor keeps no stale pointer; the walk rebuilds them as it proceeds.
         current.nextChainWidget[this.orientation] = null;
         current.nextMatchConstraintWidget[this.orientation] = null;
         if (current.getVisibility() != 8) {
            ++this.visibleWidgetCount;
            if (current.getDimensionBehaviour(this.orientation) != Target2.DimensionBehaviour.MATCH_CONSTRAINT) {
               // Match-constrained widgets add no length, only margins, and totalSize takes
               // margins only.
               this.wrapSize += current.getLength(this.orientation);
            }

            this.wrapSize += current.anchors[anchorIndex].getMargin();
            this.wrapSize += current.anchors[anchorIndex + 1].getMargin();
            this.totalSize += current.anchors[anchorIndex].getMargin();
            this.totalSize += current.anchors[anchorIndex + 1].getMargin();
            if (this.firstVisibleWidget == null) {
               this.firstVisibleWidget = current;
            }

            this.lastVisibleWidget = current;
            if (current.dimensionBehaviours[this.orientation] == Target2.DimensionBehaviour.MATCH_CONSTRAINT) {
               int matchDefault = current.resolvedMatchConstraintDefault[this.orientation];
               // Defaults 0, 3 and 2 are counted and linked, but only 0 and 3 pass
               // isMatchConstrainedDimension and reach matchConstraintWidgets.
               if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                  ++this.matchConstraintCount;
                  float weight = current.weights[this.orientation];
                  if (weight > 0.0F) {
                     this.totalWeight += weight;
                  }

                  if (isMatchConstrainedDimension(current, this.orientation)) {
                     // A weight of exactly 0 counts as positive here, though it adds nothing to
                     // totalWeight.
                     if (weight < 0.0F) {
                        this.hasNegativeMatch = true;
                     } else {
                        this.hasPositiveMatch = true;
                     }

                     if (this.matchConstraintWidgets == null) {
                        this.matchConstraintWidgets = new ArrayList<>();
                     }

                     this.matchConstraintWidgets.add(current);
                  }

                  if (this.firstMatchWidget == null) {
                     this.firstMatchWidget = current;
                  }

                  // Builds a singly linked list of match-constrained widgets, in chain order,
                  // through nextMatchConstraintWidget.
                  if (this.lastMatchWidget != null) {
                     this.lastMatchWidget.nextMatchConstraintWidget[this.orientation] = current;
                  }

                  this.lastMatchWidget = current;
               }

               if (this.orientation == 0) {
                  if (current.matchConstraintDefaultWidth != 0) {
                     this.isChainWrapContent = false;
                  } else if (current.matchConstraintMinWidth != 0 || current.matchConstraintMaxWidth != 0) {
                     this.isChainWrapContent = false;
                  }
               } else if (current.matchConstraintDefaultHeight != 0) {
                  this.isChainWrapContent = false;
               } else if (current.matchConstraintMinHeight != 0 || current.matchConstraintMaxHeight != 0) {
                  this.isChainWrapContent = false;
               }

               if (current.dimensionRatio != 0.0F) {
                  this.isChainWrapContent = false;
                  this.hasRatio = true;
               }
            }
         }

         // On the first pass previous equals current, so the head is not linked to itself.
         if (previous != current) {
            previous.nextChainWidget[this.orientation] = current;
         }

         // the next widget belongs to the chain only if the two anchors point at each other
         Target2 next = null;
         Anchor nextTarget = current.anchors[anchorIndex + 1].target;
         if (nextTarget != null) {
            Target2 candidate = nextTarget.owner;
            Anchor backTarget = candidate.anchors[anchorIndex].target;
            if (backTarget != null && backTarget.owner == current) {
               next = candidate;
            }
         }

         if (next == null) {
            // With no mutual neighbour, current is kept as next, so the loop ends with current on
            // the last widget.
            next = current;
            done = true;
         }

         previous = current;
         current = next;
      }

      // The outer margins of the first and last visible widgets are taken back out of wrapSize.
      // Example: visible widgets of length 10, 20 and 30 with a margin of 5 on each side give 60 +
      // 30 = 90, minus 5 and 5, so 80.
      if (this.firstVisibleWidget != null) {
         this.wrapSize -= this.firstVisibleWidget.anchors[anchorIndex].getMargin();
      }

      if (this.lastVisibleWidget != null) {
         this.wrapSize -= this.lastVisibleWidget.anchors[anchorIndex + 1].getMargin();
      }

      this.endWidget = current;
      // lastChainWidget is the tail only for orientation 0 with isCircular set; otherwise it stays
      // the head widget.
      if (this.orientation == 0 && this.isCircular) {
         this.lastChainWidget = current;
      } else {
         this.lastChainWidget = this.widget;
      }

      // True only when the walk saw both a negative weight and a non-negative weight among
      // qualifying match-constrained widgets.
      this.isFullyMatched = this.hasPositiveMatch && this.hasNegativeMatch;
   }

   public void run() {
      if (!this.laidOut) {
         this.computeChain();
      }

      this.laidOut = true;
   }

   public Target2 getFirstWidget() {
      return this.widget;
   }

   public Target2 getEndWidget() {
      return this.endWidget;
   }
}
