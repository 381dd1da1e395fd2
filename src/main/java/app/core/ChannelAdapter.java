/*
 * Adapts a cancellable continuation that waits for a channel result so it can act as a waiter
 * value, forwarding each dispatch request unchanged to that continuation.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

final class ChannelAdapter<E> implements WaiterValue {

    @JvmField
    @NotNull
    public final CancellableContinuationImpl<ChannelResult<? extends E>> channel;

    public ChannelAdapter(@NotNull CancellableContinuationImpl<? super ChannelResult<? extends E>> channel) {
        super();
        // The unchecked double cast narrows the super-bounded argument to the field's exact
        // element type.
        this.channel = (CancellableContinuationImpl<ChannelResult<? extends E>>) (CancellableContinuationImpl) channel;
    }

    @Override // app.core.WaiterValue
    public void dispatch(@NotNull TaskHandle<?> task, int mode) {
        this.channel.dispatch(task, mode);
    }
}
