/*
 * Builds channels from a capacity code and an overflow policy, and offers chainable helpers over
 * channel results held as plain Objects. createChannel chooses between BufferedChannel and
 * ConflatedBufferedChannel. The default-filling variants fill unset arguments from a bit mask and
 * then call it. callIfSuccess, callIfFailed and callIfClosed run their block only for the matching
 * result kind and return the same result, so they can be chained, and recover turns a Failed
 * result into a value.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.Deprecated;

public final class ChannelsKt {
   @NotNull
   public static final <T> Object callIfSuccess(@NotNull Object $this$callIfSuccess, @NotNull BlockFunction<? super T, Unit> block) {
      // Anything that is not a ChannelResult.Failed counts as a success value and is cast to T for
      // the block.
      if (!($this$callIfSuccess instanceof ChannelResult.Failed)) {
         block.invoke((T)$this$callIfSuccess);
      }

      return $this$callIfSuccess;
   }

   @NotNull
   public static final <E> Channel<E> createChannel(int $this$createChannel, @NotNull BufferOverflow onBufferOverflow, @Nullable BlockFunction<? super E, Unit> onUndeliveredElement) {
      Object channel;
      // Example: capacity -2 with SUSPEND gives a BufferedChannel of the factory default size,
      // while -2 with DROP_OLDEST gives a one-slot ConflatedBufferedChannel using that policy.
      switch($this$createChannel) {
         case -2:
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
               channel = new BufferedChannel<E>(Channel.Factory.getDefaultCapacity(), onUndeliveredElement);
            } else {
               channel = new ConflatedBufferedChannel<E>(1, onBufferOverflow, onUndeliveredElement);
            }
            break;
         case -1:
            // The conflated branch fixes DROP_OLDEST itself, so any policy other than SUSPEND is
            // rejected.
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
               throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }

            channel = new ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            break;
         case 0:
            // A rendezvous channel has no buffer, so a dropping policy turns it into a one-slot
            // conflated channel.
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
               channel = new BufferedChannel<E>(0, onUndeliveredElement);
            } else {
               channel = new ConflatedBufferedChannel<E>(1, onBufferOverflow, onUndeliveredElement);
            }
            break;
         default:
            // Integer.MAX_VALUE yields an unbounded BufferedChannel whatever the policy; another
            // size such as 5 stays buffered under SUSPEND and becomes a size-5
            // ConflatedBufferedChannel under a dropping policy.
            if ($this$createChannel == Integer.MAX_VALUE) {
               channel = new BufferedChannel<E>(Integer.MAX_VALUE, onUndeliveredElement);
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
               channel = new BufferedChannel<E>($this$createChannel, onUndeliveredElement);
            } else {
               channel = new ConflatedBufferedChannel<E>($this$createChannel, onBufferOverflow, onUndeliveredElement);
            }
      }

      return (Channel<E>) channel;
   }

   @NotNull
   public static final <T> Object callIfClosed(@NotNull Object $this$callIfClosed, @NotNull BlockFunction<? super Throwable, Unit> block) {
      if ($this$callIfClosed instanceof ChannelResult.Closed) {
         block.invoke((Throwable)ChannelResult.exceptionOrNull($this$callIfClosed));
      }

      return $this$callIfClosed;
   }

   public static final <T> T recover(@NotNull Object $this$recover, @NotNull BlockFunction<? super Throwable, ? extends T> onFailure) {
      // Returns the value unchanged unless it is Failed, in which case onFailure receives the
      // exception from ChannelResult.exceptionOrNull.
      return ($this$recover instanceof ChannelResult.Failed) ? (T)onFailure.invoke((Throwable)ChannelResult.exceptionOrNull($this$recover)) : (T)$this$recover;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public static Channel createChannelDefault(int capacity, BufferOverflow onBufferOverflow, BlockFunction onUndeliveredElement, int mask, Object unused) {
      // Bit 1 sets capacity to 0, bit 2 sets SUSPEND and bit 4 clears the undelivered-element
      // callback.
      if ((mask & 1) != 0) {
         capacity = 0;
      }

      if ((mask & 2) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }

      if ((mask & 4) != 0) {
         onUndeliveredElement = null;
      }

      return createChannel(capacity, onBufferOverflow, onUndeliveredElement);
   }

   @NotNull
   public static final <T> Object callIfFailed(@NotNull Object $this$callIfFailed, @NotNull BlockFunction<? super Throwable, Unit> block) {
      if ($this$callIfFailed instanceof ChannelResult.Failed) {
         block.invoke((Throwable)ChannelResult.exceptionOrNull($this$callIfFailed));
      }

      return $this$callIfFailed;
   }

   @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
   public static final Channel createChannelWithCapacity(int capacity) {
      // Mask 6 keeps the given capacity but forces SUSPEND and no callback.
      return createChannelDefault(capacity, (BufferOverflow)null, (BlockFunction)null, 6, (Object)null);
   }

   // Fills in the default capacity when flagged in mask.
   public static Channel createChannelWithCapacityDefault(int capacity, int mask, Object unused) {
      return createChannelWithCapacity((mask & 1) != 0 ? 0 : capacity);
   }
}
