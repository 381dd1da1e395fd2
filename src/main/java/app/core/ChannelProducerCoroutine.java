/*
 * Adapts a coroutine that owns a ChannelBuffer, acting as the producer side. A cancellation
 * failure is reported to the coroutine context's exception handler only when nothing else takes
 * it. On cancellation the channel is cancelled through ChannelCancels.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

final class ChannelProducerCoroutine<E> extends ChannelCoroutineBase<E> implements ChannelProducerScope<E> {
    public ChannelProducerCoroutine(@NotNull CoroutineContext parentContext, @NotNull ChannelBuffer<E> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCancelComplete(@NotNull Throwable cause, boolean handled) {
        // Escalates only when the channel does not handle the cause and the caller did not already
        // handle it, so no failure is reported twice.
        if (!this.getChannel().handles(cause) && !handled) {
            CoroutineExceptions.handleException(this.getContext(), cause);
        }

    }

    @Override
    protected void onCancelled(@NotNull UnitValue value) {
        // Passes a null cause together with the value 1 to ChannelCancels.
        ChannelCancels.INSTANCE.cancel(this.getChannel(), null, 1, null);
    }
}
