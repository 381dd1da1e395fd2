package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A {@link Collection} whose elements each have a count of occurrences associated with them.
 *
 * @param <E> Type of the elements.
 */
@CompatibleAnnotation
@FutureAnnotation
public interface CountingCollection<E> extends Collection<E> {

  @Override
  Iterator<E> iterator();

  /** An element of a {@link CountingCollection} together with its count. */
  interface CountEntry<E> {

    @Key3
    E getElement();

    int getCount();

    /**
     * Entries declare equals and hashCode, so implementations must keep the two consistent.
     */
    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    int hashCode();

    @Override
    String toString();
  }

  @Override
  @BuilderMethod
  boolean add(@Key3 E element);

  /**
   * Adds many occurrences in one call and returns an int, unlike the boolean of add(E).
   */
  @BuilderMethod
  int add(@Key3 E element, int occurrences);

  @Override
  @BuilderMethod
  boolean remove(@CheckForNull Object element);

  /**
   * Takes Object rather than E, like remove(Object), so callers need no cast.
   */
  @BuilderMethod
  int remove(@CheckForNull @TypeVariableName("E") Object element, int occurrences);

  @Override
  @BuilderMethod
  boolean removeAll(Collection<?> collection);

  @BuilderMethod
  int setCount(@Key3 E element, int count);

  @BuilderMethod
  boolean setCountIfMatches(@Key3 E element, int oldCount, int newCount);

  Set<CountEntry<E>> entrySet();

  Set<E> elementSet();

  @Override
  boolean contains(@CheckForNull Object element);

  @Override
  boolean containsAll(Collection<?> collection);

  @Override
  @BuilderMethod
  boolean retainAll(Collection<?> collection);

  @Override
  int size();

  /**
   * Equality and hash code are part of the contract; implementations must keep them consistent.
   */
  @Override
  boolean equals(@CheckForNull Object object);

  @Override
  int hashCode();

  @Override
  String toString();

  /** Returns the count of the given element. */
  int count(@CheckForNull @TypeVariableName("E") Object element);
}
