package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

@ElementTypesAreNonnullByDefault
@GwtCompatible(serializable = true)
final class NullsLastOrdering<T> extends Ordering<T> implements Serializable {
  private static final long serialVersionUID = 0;

  final Ordering<? super T> ordering;

  NullsLastOrdering(Ordering<? super T> ordering) {
    this.ordering = ordering;
  }

  @Override
  public int compare(@CheckForNull T left, @CheckForNull T right) {
    // The identity check runs first, so two nulls compare as equal before either null branch is
    // reached.
    if (left == right) {
      return 0;
    }

    if (left == null) {
      // left is null (means last), so we know how to order them -- return 1 to say left is larger
      return 1;
    }
    if (right == null) {
      // right is null (means last), so we know how to order them -- return -1 to say right is
      // larger
      return -1;
    }

    return ordering.compare(left, right);
  }

  @Override
  public <S extends T> Ordering<S> nullsFirst() {
    return ordering.<S>nullsFirst();
  }

  @Override
  public <S extends T> Ordering<S> reverse() {
    // Reversing moves nulls to the front, so the delegate is reversed and then wrapped
    // nulls-first.
    return ordering.<S>reverse().<S>nullsFirst();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> Ordering<S> nullsLast() {
    // This ordering is already nulls-last, so it returns itself rather than wrapping a second
    // time.
    return (Ordering<S>) this;
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NullsLastOrdering) {
      NullsLastOrdering<?> that = (NullsLastOrdering<?>) object;
      return this.ordering.equals(that.ordering);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR with a constant keeps this hash apart from the wrapped ordering's own hash.
    return ordering.hashCode() ^ 0xc9177248;
  }

  @Override
  public String toString() {
    return ordering + ".nullsLast()";
  }


}
