/*
 * Gives a reverse-order view of another immutable sorted set without copying it. Head and tail
 * views swap and are reversed again, first and last entries swap, and positions are mirrored
 * against the size. descendingSet returns the wrapped set, so reversing twice returns the
 * original.
 */
package app.core;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@InternalApi
final class DescendingImmutableSortedSet<E> extends ImmutableSortedSet<E> {
  private final transient ImmutableSortedSet<E> delegate;

  DescendingImmutableSortedSet(ImmutableSortedSet<E> forward) {
    this.delegate = forward;
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public ImmutableSortedSet<E> headView(E toElement, BoundType boundType) {
    // Elements before a bound in reverse order are the ones after it in forward order. So the
    // forward tail is taken, then reversed.
    return delegate.tailView(toElement, boundType).descendingSet();
  }

  @Override
  public ImmutableSortedSet<E> tailView(E fromElement, BoundType boundType) {
    return delegate.headView(fromElement, boundType).descendingSet();
  }

  @Override
  public ImmutableSortedSet<E> descendingSet() {
    return delegate;
  }

  @CheckForNull
  @Override
  public CountingCollection.Entry<E> firstEntry() {
    return delegate.lastEntry();
  }

  @CheckForNull
  @Override
  public CountingCollection.Entry<E> lastEntry() {
    return delegate.firstEntry();
  }

  @Override
  public int indexOf(@CheckForNull Object target) {
    int index = delegate.indexOf(target);
    // Mirrors the forward position. For example, with size 5 a forward index of 1 becomes 5 - 1 -
    // 1 = 3, while -1, meaning not found, is passed through unchanged.
    return (index == -1) ? -1 : size() - 1 - index;
  }

  @Override
  public SortedElementSet<E> elementSet() {
    return delegate.elementSet().descendingSet();
  }

  @Override
  boolean isPartialView() {
    return delegate.isPartialView();
  }

  @Override
  CountingCollection.Entry<E> getEntry(int index) {
    // Reads the entry from the wrapped set's entries in reverse order, so index 0 is the wrapped
    // set's last entry.
    return delegate.entrySet().asList().reverse().get(index);
  }

}
