/*
 * Adapts a send-style collector to FlowCollector by forwarding each emitted value.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Internal
public final class FlowCollectorAdapter<T> implements FlowCollector<T> {
   @NotNull
   private final SuspendCollector<T> delegate;

   public FlowCollectorAdapter(@NotNull SuspendCollector<? super T> delegate) {
      this.delegate = (SuspendCollector<T>) delegate;
   }

   @Override
   @Nullable
   public Object emit(T value, @NotNull Continuation<? super Unit> continuation) {
      Object result = this.delegate.send(value, continuation);
      // The suspension marker passes through so the caller suspends; any other result becomes
      // Unit, the value emit completes with.
      return result == IntrinsicsJvm.getCoroutineSuspended() ? result : Unit.INSTANCE;
   }
}
