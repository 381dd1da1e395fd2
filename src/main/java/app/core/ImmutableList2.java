/*
 * Forms the base of an immutable, random-access List. The static factories copy or wrap elements
 * into a RegularImmutableList and share the single EMPTY instance whenever the result has no
 * elements. reverse and subList return ReverseList or SubList views, or this or EMPTY in trivial
 * cases. Read operations go through size() and get(i), which subclasses provide, and equals and
 * hashCode follow the java.util.List contract so these lists compare equal to other lists with the
 * same elements. Every mutating List method throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList2 extends ImmutableCollection2 implements List, RandomAccess {
   public static final int DEFAULT_START = 0;
   /**
    * One iterator over EMPTY is shared, and listIterator returns it for every empty list after the
    * index check.
    */
   private static final UnmodifiableListIterator EMPTY_ITERATOR = new ListWindow(RegularImmutableList.EMPTY, 0);

   ImmutableList2() {
   }

   public static ImmutableList2 copyOfIterable(Iterable elements) {
      // getClass() throws NullPointerException on a null Iterable before any iteration starts.
      elements.getClass();
      ImmutableList2 result;
      if (elements instanceof Collection) {
         result = copyOfCollection((Collection)elements);
      } else {
         Iterator iterator = elements.iterator();
         // Plain Iterables are sorted by how many elements they yield: none gives EMPTY, exactly
         // one goes through of(first), and two or more go into a ListBuilder. The first element is
         // already consumed, so it is added before addAll drains the rest.
         if (!iterator.hasNext()) {
            result = RegularImmutableList.EMPTY;
         } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
               result = of(first);
            } else {
               ListBuilder builder = new ListBuilder(4);
               builder.add(first);
               builder.addAll(iterator);
               result = builder.build();
            }
         }
      }

      return result;
   }

   public static ImmutableList2 of(Object element) {
      Object[] elements = new Object[]{element};
      ObjectArrays.lsMnbA(elements, 1);
      return construct(elements, 1);
   }

   public static ImmutableList2 of(Object first, Object second, Object third) {
      Object[] elements = new Object[]{first, second, third};
      ObjectArrays.lsMnbA(elements, 3);
      return construct(elements, 3);
   }

   public static ImmutableList2 of(Object first, Object second) {
      Object[] elements = new Object[]{first, second};
      ObjectArrays.lsMnbA(elements, 2);
      return construct(elements, 2);
   }

   public static ImmutableList2 of(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      Object[] elements = new Object[]{first, second, third, fourth, fifth, sixth};
      ObjectArrays.lsMnbA(elements, 6);
      return construct(elements, 6);
   }

   static ImmutableList2 construct(Object[] elements, int length) {
      ImmutableList2 result;
      if (length == 0) {
         // Every zero-length result is the same EMPTY object, so no empty array is wrapped.
         result = RegularImmutableList.EMPTY;
      } else {
         result = new RegularImmutableList(elements, length);
      }

      return result;
   }

   public static ImmutableList2 emptyList() {
      return RegularImmutableList.EMPTY;
   }

   public static ImmutableList2 copyOfCollection(Collection elements) {
      ImmutableList2 result;
      if (elements instanceof ImmutableCollection2) {
         ImmutableList2 list = ((ImmutableCollection2)elements).asImmutableList();
         // A partial view is copied into a new array so the result no longer depends on its source
         // list. A full immutable list is returned unchanged with no copy.
         if (list.isPartialView()) {
            Object[] array = list.toArray();
            result = construct(array, array.length);
         } else {
            result = list;
         }
      } else {
         // toArray takes a snapshot, so later changes to the source collection do not reach the
         // returned list.
         Object[] array = elements.toArray();
         int length = array.length;
         ObjectArrays.lsMnbA(array, length);
         result = construct(array, length);
      }

      return result;
   }

   public ImmutableList2 reverse() {
      int size = this.size();
      ImmutableList2 result;
      // Lists of size 0 or 1 read the same in both directions, so this is returned instead of a
      // ReverseList.
      if (size <= 1) {
         result = this;
      } else {
         result = new ReverseList(this);
      }

      return result;
   }

   @Override
   public ImmutableList2 subList(int fromIndex, int toIndex) {
      // For a size 5 list, subList(1, 3) gives length 2 and a SubList starting at 1. subList(0, 5)
      // returns this, and any equal pair of indexes returns EMPTY.
      Preconditions4.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      ImmutableList2 result;
      if (length == this.size()) {
         result = this;
      } else if (length == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = new SubList(this, fromIndex, length);
      }

      return result;
   }

   @Override
   public final ListIteratorBase listIteratorStart() {
      return this.listIterator(0);
   }

   @Override
   @Deprecated
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean contains(Object object) {
      boolean result;
      // Goes through indexOf, so contains(null) is always false, because indexOf returns -1 for
      // null.
      if (this.indexOf(object) >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   int copyIntoArray(Object[] destination, int offset) {
      // Writes the elements into destination[offset] through destination[offset + size - 1] and
      // returns the next free slot. For example, offset 2 and size 3 fill slots 2 to 4 and return
      // 5.
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         destination[offset + i] = this.get(i);
      }

      return offset + size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         compare: {
            if (other instanceof List) {
               List list = (List)other;
               int size = this.size();
               if (size == list.size()) {
                  // Sizes already match here. RandomAccess lists are compared by index, and others
                  // by walking both iterators. Objects.equals treats two nulls as equal.
                  if (list instanceof RandomAccess) {
                     for(int i = 0; i < size; ++i) {
                        if (!Objects.equals(this.get(i), list.get(i))) {
                           break compare;
                        }
                     }

                     return true;
                  }

                  Iterator iterator = this.iterator();
                  Iterator otherIterator = list.iterator();
                  while(iterator.hasNext()) {
                     if (!otherIterator.hasNext() || !Objects.equals(iterator.next(), otherIterator.next())) {
                        break compare;
                     }
                  }

                  // After this list runs out, the other iterator must also be exhausted for the
                  // lists to be equal.
                  if (!otherIterator.hasNext()) {
                     return true;
                  }
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      // Uses the List hash formula, starting at 1 and computing hash * 31 + element hash. For
      // example, a one-element list [e] hashes to 31 + e.hashCode(), so it matches other List
      // implementations with equal contents.
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         hash = this.get(i).hashCode() + hash * 31;
      }

      return hash;
   }

   @Override
   public int indexOf(Object object) {
      int result;
      // A null argument returns -1 without scanning. Otherwise object.equals is called on each
      // element, checking the argument against the list and not the reverse.
      if (object == null) {
         result = -1;
      } else {
         int size = this.size();

         for(int i = 0; i < size; ++i) {
            if (object.equals(this.get(i))) {
               return i;
            }
         }

         result = -1;
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   @Deprecated
   public final ImmutableList2 asImmutableList() {
      return this;
   }

   @Override
   public int lastIndexOf(Object object) {
      int result;
      if (object == null) {
         result = -1;
      } else {
         // Scans from the end, so the highest matching index is returned first.
         for(int i = this.size() - 1; i >= 0; --i) {
            if (object.equals(this.get(i))) {
               return i;
            }
         }

         result = -1;
      }

      return result;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final UnmodifiableListIterator listIterator(int index) {
      // After the index check, an empty list gets the shared EMPTY_ITERATOR. Any other list gets a
      // new ListWindow starting at the given index.
      Preconditions4.checkPositionIndex(index, this.size(), "index");
      UnmodifiableListIterator result;
      if (this.isEmpty()) {
         result = EMPTY_ITERATOR;
      } else {
         result = new ListWindow(this, index);
      }

      return result;
   }

   @Override
   @Deprecated
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }
}
