/*
 * Adapts a plain Comparator to the ordering base type by passing comparison, equality, hashing and
 * text straight to the wrapped comparator.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

@NonnullByDefault
@GwtSafe(
   serializable = true
)
final class ComparatorWrapper<T> extends OrderingBase<T> implements Serializable {
   private static final long serialVersionUID = 0L;
   /**
    * Serializing a wrapper also serializes this field, so the wrapped comparator has to be
    * serializable too.
    */
   final Comparator<T> comparator;

   ComparatorWrapper(Comparator<T> comparator) {
      this.comparator = Preconditions2.checkNotNull(comparator);
   }

   @Override
   public final int compare(@Key3 T first, @Key3 T second) {
      return this.comparator.compare(first, second);
   }

   @Override
   public final boolean equals(@CheckForNull Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ComparatorWrapper) {
         // Two wrappers are equal exactly when their comparators are equal. This matches hashCode,
         // which also uses only the comparator.
         ComparatorWrapper other = (ComparatorWrapper)object;
         return this.comparator.equals(other.comparator);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
