/*
 * Links a ThreadLocal to coroutine contexts. asContextElement wraps a thread local and a value
 * into a context element, and withThreadLocal supplies a default for the value. isPresent and
 * ensurePresent look up the thread local's key in the caller's context.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugExtension("SMAP\nThreadContextElement.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadContextElement.kt\nkotlinx/coroutines/ThreadContextElementKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,284:1\n262#1:285\n1#2:286\n*S KotlinDebug\n*F\n+ 1 ThreadContextElement.kt\nkotlinx/coroutines/ThreadContextElementKt\n*L\n283#1:285\n*E\n")
public final class ThreadLocalContext {
   @NotNull
   public static final <T> ContextElement<T> asContextElement(@NotNull ThreadLocal<T> $this$asContextElement, T value) {
      return new LocalElement<>(value, $this$asContextElement);
   }

   public static ContextElement withThreadLocal(ThreadLocal local, Object value, int mask, Object marker) {
      // When bit 1 of mask is set, the passed value is ignored and the thread local's current
      // value is used instead; for example, mask 1 reads local.get().
      if ((mask & 1) != 0) {
         value = local.get();
      }

      return asContextElement(local, value);
   }

   private static final Object isPresentSuspend(ThreadLocal<?> $this$isPresent, SuspendContinuation<? super Boolean> $completion) {
      InlineMarkers.mark(3);
      throw null;
   }

   @Nullable
   public static final Object isPresent(@NotNull ThreadLocal<?> $this$isPresent, @NotNull SuspendContinuation<? super Boolean> $completion) {
      // Builds a key from the thread local and reports whether the continuation's context holds an
      // element under that key.
      return BooleanBoxer.box($completion.getContext().get(new LocalKey($this$isPresent)) != null);
   }

   private static final Object ensurePresentSuspend(ThreadLocal<?> $this$ensurePresent, SuspendContinuation<? super UnitValue> $completion) {
      InlineMarkers.mark(3);
      throw null;
   }

   @Nullable
   public static final Object ensurePresent(@NotNull ThreadLocal<?> $this$ensurePresent, @NotNull SuspendContinuation<? super UnitValue> $completion) {
      // A missing element is an error. The message names both the thread local and the whole
      // context, so the failure shows what was looked up and where.
      if ($completion.getContext().get(new LocalKey($this$ensurePresent)) == null) {
         String message = "ThreadLocal " + $this$ensurePresent + " is missing from context " + $completion.getContext();
         throw new IllegalStateException(message.toString());
      } else {
         return UnitValue.INSTANCE;
      }
   }
}
