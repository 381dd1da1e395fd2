/*
 * Abstract sink that takes values one at a time through a suspending emit, or in bulk from an
 * iterable or a ValueSequence. Both bulk helpers hand the work to the subclass's emitIterator.
 * They return the coroutine suspension marker unchanged so the caller suspends, and turn any other
 * result into Unit.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SinceKotlin(
   version = "1.3"
)
@RestrictedScope
public abstract class Emitter<T> {

   @Nullable
   public abstract Object emit(T value, @NotNull Continuation<? super Unit> ContinuationHolder2);

   @Nullable
   public final Object emitAllIterable(@NotNull Iterable<? extends T> iterable, @NotNull Continuation<? super Unit> ContinuationHolder2) {
      // An empty Collection finishes at once without calling emitIterator; other empty iterables
      // still go through it.
      if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
         return Unit.INSTANCE;
      } else {
         // The suspension marker is passed through; any other result completes with Unit.
         Object result = emitIterator(iterable.iterator(), ContinuationHolder2);
         return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      }
   }

   @Nullable
   public abstract Object emitIterator(@NotNull Iterator<? extends T> iterator, @NotNull Continuation<? super Unit> ContinuationHolder2);

   @Nullable
   public final Object emitAllSequence(@NotNull ValueSequence<? extends T> sequence, @NotNull Continuation<? super Unit> ContinuationHolder2) {
      // Unlike emitAllIterable, there is no empty shortcut here; the sequence's iterator is always
      // passed on.
      Object result = emitIterator(sequence.iterator(), ContinuationHolder2);
      return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
