/*
 * Key set view of an immutable map that splits its work between two collaborators. Membership and
 * size ask the map, while ordering, iteration and array copies come from the paired key list. Both
 * must describe the same keys, in the same count, for size and iteration to agree.
 */
package app.core;

import java.util.Iterator;

final class ImmutableMapKeySet extends BaseImmutableSet {
   private final transient BaseImmutableList list;
   private final transient BaseImmutableMap map;

   ImmutableMapKeySet(BaseImmutableMap map, BaseImmutableList list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final BaseImmutableList asList() {
      return this.list;
   }

   @Override
   final int copyIntoArray(Object[] destination, int offset) {
      return this.list.copyIntoArray(destination, offset);
   }

   @Override
   final boolean isPartialView() {
      throw null;
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.get(key) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final ReadOnlyIterator2 listIterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
