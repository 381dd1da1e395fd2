/*
 * Kotlin-style iterator helpers. forEach pulls elements until hasNext is false and passes each one
 * to operation, leaving the iterator exhausted; if operation throws, the remaining elements stay
 * unread. withIndex wraps the iterator lazily in an IndexingIterator, which pairs each element
 * with its position counting from 0 and advances the source only as it is consumed.
 */
package app.core;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

class IteratorsKt extends IteratorsBase {
   public IteratorsKt() {
   }

   @InlineOnly
   private static final <T> Iterator<T> iterator(Iterator<? extends T> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      return (Iterator<T>)iterator;
   }

   public static final <T> void forEach(@NotNull Iterator<? extends T> iterator, @NotNull Function1<? super T, Unit> operation) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      Intrinsics.checkNotNullParameter(operation, "operation");

      while(iterator.hasNext()) {
         operation.invoke(iterator.next());
      }

   }

   @NotNull
   public static final <T> Iterator<IndexedValue<T>> withIndex(@NotNull Iterator<? extends T> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      return new IndexingIterator<>(iterator);
   }
}
