/*
 * Orders elements in the opposite direction of a wrapped ordering by swapping the arguments it
 * passes. Two instances are equal when their wrapped orderings are equal. hashCode negates the
 * wrapped hash, so equal instances hash alike while usually differing from the forward ordering.
 */
package app.core;

import java.io.Serializable;

final class ReverseOrdering<T> extends Ordering2<T> implements Serializable {
  final Ordering2<? super T> forward;

  ReverseOrdering(Ordering2<? super T> forward) {
    this.forward = forward;
  }

  @Override
  public final int compare(T a, T b) {
    return forward.compare(b, a);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ReverseOrdering) {
      ReverseOrdering<?> that = (ReverseOrdering<?>) object;
      return this.forward.equals(that.forward);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return -forward.hashCode();
  }

  @Override
  public final String toString() {
    return forward.toString().concat(".reverse()");
  }
}
