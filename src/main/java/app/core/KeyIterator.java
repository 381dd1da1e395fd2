/*
 * Adapts an iterator over map entries into one that yields each entry's key.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

final class KeyIterator extends TransformingIterator {
   KeyIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   final Object transform(Object entry) {
      return ((Map.Entry)entry).getKey();
   }
}
