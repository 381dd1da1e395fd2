/*
 * Helpers that start a scope or producer coroutine on the caller's continuation and return either
 * its immediate result or the suspension marker, plus resume helpers for cancellable
 * continuations. Each builder runs the block synchronously with the new coroutine as receiver and
 * turns any throwable from the block into exceptional completion. Each builder reports real
 * suspension to the debug probes. The private inline copies repeat the same steps between inline
 * markers 0 and 1. Resuming takes the undispatched path when the continuation's context holds a
 * ContextKey element; otherwise it resumes with a wrapped result.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.internal.InlineOnly;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineBuildersKt {
   @InlineOnly
   @Nullable
   public static final <R> Object coroutineScope(@NotNull BlockFunction<? super ProducerScope<? super R>, Unit> block, @NotNull Continuation<? super R> continuation) {
      ScopeCoroutine scope = new ScopeCoroutine<>(continuation);

      // A throw from the block does not escape; it completes the scope exceptionally, so getResult
      // sees the failure.
      try {
         ((BlockFunction) block).invoke(scope);
      } catch (Throwable e) {
         scope.completeExceptionally(e);
      }

      // getResult yields either a value or the suspension marker. Only the marker triggers the
      // debug probe, and it is returned unchanged so the caller suspends.
      Object result = scope.getResult();
      if (result == IntrinsicsJvm.getCoroutineSuspended()) {
         DebugProbes.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   @InlineOnly
   private static final <R> Object coroutineScopeInline(BlockFunction<? super ProducerScope<? super R>, Unit> block, Continuation<? super R> continuation) {
      // Markers 0 and 1 bracket the inlined body.
      InlineMarker.mark(0);
      ScopeCoroutine scope = new ScopeCoroutine<>(continuation);

      try {
         ((BlockFunction) block).invoke(scope);
      } catch (Throwable e) {
         scope.completeExceptionally(e);
      }

      Object result = scope.getResult();
      if (result == IntrinsicsJvm.getCoroutineSuspended()) {
         DebugProbes.probeCoroutineSuspended(continuation);
      }

      InlineMarker.mark(1);
      return result;
   }

   private static final <T> void resumeInternal(CancellableContinuation<? super T> continuation, T value) {
      ContextKey contextElement = continuation.getContext().get(ContextKey.Key);
      if (contextElement != null) {
         continuation.resumeUndispatched(contextElement, value);
      } else {
         Result2.Companion companion = Result2.Companion;
         continuation.resumeWith(Result2.wrap(value));
      }

   }

   private static final void resumeWithExceptionInternal(CancellableContinuation<?> continuation, Throwable exception) {
      ContextKey contextElement = continuation.getContext().get(ContextKey.Key);
      if (contextElement != null) {
         continuation.resumeUndispatchedWithException(contextElement, exception);
      } else {
         Result2.Companion companion = Result2.Companion;
         // The exception is wrapped as a failure result, so resumeWith rethrows it inside the
         // resumed coroutine.
         continuation.resumeWith(Result2.wrap(ResultKt.createFailure(exception)));
      }

   }

   /**
    * Public entry points that forward to the private resume helpers.
    */
   public static final void resume(CancellableContinuation continuation, Object value) {
      resumeInternal(continuation, value);
   }

   public static final void resumeWithException(CancellableContinuation continuation, Throwable exception) {
      resumeWithExceptionInternal(continuation, exception);
   }

   @InlineOnly
   @Nullable
   public static final <R> Object produce(@NotNull BlockFunction<? super ProducerScope<? super R>, Unit> block, @NotNull Continuation<? super R> continuation) {
      // Same flow as coroutineScope, but with a ProducerCoroutine as the block's receiver.
      ProducerCoroutine producer = new ProducerCoroutine<>(continuation);

      try {
         ((BlockFunction) block).invoke(producer);
      } catch (Throwable e) {
         producer.completeExceptionally(e);
      }

      Object result = producer.getResult();
      if (result == IntrinsicsJvm.getCoroutineSuspended()) {
         DebugProbes.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   @InlineOnly
   private static final <R> Object produceInline(BlockFunction<? super ProducerScope<? super R>, Unit> block, Continuation<? super R> continuation) {
      InlineMarker.mark(0);
      ProducerCoroutine producer = new ProducerCoroutine<>(continuation);

      try {
         ((BlockFunction) block).invoke(producer);
      } catch (Throwable e) {
         producer.completeExceptionally(e);
      }

      Object result = producer.getResult();
      if (result == IntrinsicsJvm.getCoroutineSuspended()) {
         DebugProbes.probeCoroutineSuspended(continuation);
      }

      InlineMarker.mark(1);
      return result;
   }
}
