/*
 * Counting collection whose distinct elements are also exposed as a sorted set.
 */
package app.core;

import java.util.Set;
import java.util.SortedSet;

@Immutable2
@NonnullByDefault
interface SortedMultiset<E> extends CountingCollection<E> {
  SortedSet<E> sortedElementSet();

  @Override
  Set elementSet();
}
