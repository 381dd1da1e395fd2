/*
 * Iterates over values that a subclass produces lazily. hasNext calls computeNext at most once per
 * element and caches the result, and next hands that result over and marks the slot empty again.
 * computeNext ends the sequence by calling endOfData.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class ComputingIterator implements Iterator {
   // 1 = value ready, 2 = needs computing, 3 = done, 4 = computing
   private int state = 2;
   private Object nextValue;

   protected ComputingIterator() {
   }

   protected abstract Object computeNext();

   /**
    * Sets the done state. hasNext discards the null returned here and reports false.
    */
   protected final Object endOfData() {
      state = 3;
      return null;
   }

   @Override
   public final boolean hasNext() {
      // State 4 is set only while computeNext runs, so this rejects reentry, such as calling
      // hasNext from inside computeNext.
      StateChecks.checkState(this.state != 4);
      switch(this.state - 1) {
      case -1:
         throw null;
      case 0:
         return true;
      case 2:
         return false;
      default:
         this.state = 4;
         this.nextValue = this.computeNext();
         if (this.state == 3) {
            return false;
         } else {
            this.state = 1;
            return true;
         }
      }
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.state = 2;
         Object value = this.nextValue;
         // Clearing the field stops the iterator from keeping the returned object alive.
         this.nextValue = null;
         return value;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
