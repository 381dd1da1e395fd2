/*
 * Immutable sorted multiset stored as a sorted set of distinct elements plus a prefix-sum array of
 * counts, where slot i+1 minus slot i is the count of element i. Sub-multisets share the same
 * count array and view a window of it through offset and length, with the element set cut to
 * match, so counts are never copied. Counts, size, first and last entries and range views all come
 * from index arithmetic on these two structures.
 */
package app.core;

import java.util.Comparator;

import javax.annotation.CheckForNull;

/**
 * An immutable sorted multiset backed by a sorted element set and cumulative counts.
 */
@GwtExcluded
@ElementsNonnullByDefault
final class SortedCountedMultiset<E> extends SortedMultisetBase<E> {
  /**
   * A lone zero prefix gives the empty instance a size of 0 without special cases.
   */
  private static final long[] zeroCounts = {0L};

  @SuppressWarnings({"unchecked", "rawtypes"})
  static final SortedMultisetBase<Comparable> EMPTY = new SortedCountedMultiset<>(Ordering.natural());

  @Sized private final transient ArraySortedSet<E> elementSetImpl;
  /**
   * Holds one more slot than the full element set; counts [2, 3, 1] are stored as [0, 2, 5, 6].
   */
  private final transient long[] cumulativeCounts;
  /** The offset of the first element considered in the cumulativeCounts array. */
  private final transient int offset;
  /** The number of elements considered at and after the offset. */
  private final transient int length;

  SortedCountedMultiset(Comparator<? super E> comparator) {
    this.elementSetImpl = BaseSortedSet.emptySet(comparator);
    this.cumulativeCounts = zeroCounts;
    this.offset = 0;
    this.length = 0;
  }

  SortedCountedMultiset(
      ArraySortedSet<E> elementSetImpl, long[] cumulativeCounts, int offset, int length) {
    this.elementSetImpl = elementSetImpl;
    this.cumulativeCounts = cumulativeCounts;
    this.offset = offset;
    this.length = length;
  }

  private int countAt(int index) {
    // With [0, 2, 5, 6], offset 1 and index 1, this gives 6 - 5 = 1.
    return (int) (cumulativeCounts[offset + index + 1] - cumulativeCounts[offset + index]);
  }

  @Override
  boolean isPartialView() {
    // True for any window that starts after slot 0 or ends before the array's last slot.
    return offset > 0 || length < cumulativeCounts.length - 1;
  }

  @Override
  public int size() {
    // Total occurrences in the window; with offset 1 and length 2 over [0, 2, 5, 6], this is 6 - 2
    // = 4.
    long result = cumulativeCounts[offset + length] - cumulativeCounts[offset];
    return IntConversions.saturatedCast(result);
  }

  @Override
  public int count(@CheckForNull Object element) {
    int index = elementSetImpl.indexOf(element);
    // An element missing from this window's element set counts as 0.
    return (index >= 0) ? countAt(index) : 0;
  }

  @Override
  @CheckForNull
  public CountedMultiset.CountEntry<E> firstEntry() {
    return isEmpty() ? null : entryAt(0);
  }

  @Override
  @CheckForNull
  public CountedMultiset.CountEntry<E> lastEntry() {
    return isEmpty() ? null : entryAt(length - 1);
  }

  @Override
  CountedMultiset.CountEntry<E> entryAt(int index) {
    E element = elementSetImpl.asList().get(index);
    return Sets.immutableEntry(element, countAt(index));
  }

  @Override
  public SortedMultisetBase<E> headMultiset(E upperBound, BoundKind boundType) {
    int subIndex = elementSetImpl.headIndex(upperBound, Preconditions2.checkNotNull(boundType) == BoundKind.CLOSED);
    return getSubMultiset(0, subIndex);
  }

  @Override
  public SortedMultisetBase<E> tailMultiset(E lowerBound, BoundKind boundType) {
    int subIndex = elementSetImpl.tailIndex(lowerBound, Preconditions2.checkNotNull(boundType) == BoundKind.CLOSED);
    return getSubMultiset(subIndex, length);
  }

  SortedMultisetBase<E> getSubMultiset(int from, int to) {
    // from and to are relative to this window, with to exclusive; offset + from maps the start
    // into the shared count array.
    Preconditions2.checkPositionIndexes(from, to, length);

    // An empty range yields the empty multiset for the same comparator, and the full range returns
    // this instance unchanged.
    if (from == to) {
      return SortedMultisetBase.emptyMultiset(comparator());
    } else if (from == 0 && to == length) {
      return this;
    } else {
      ArraySortedSet<E> newElementSet = elementSetImpl.getSubSet(from, to);
      // For example, from 1 and to 3 on a window at offset 2 gives a view starting at array slot 3
      // with length 2.
      return new SortedCountedMultiset<E>(newElementSet, cumulativeCounts, offset + from, to - from);
    }
  }

  @Override
  public BaseSortedSet<E> elementSet() {
    return elementSetImpl;
  }

}
