/*
 * Handler callback that passes every message to a MessageProcessor and returns true, so the
 * Handler's own handleMessage is not called.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

final class ForwardingHandlerCallback implements Handler.Callback {
    private final MessageProcessor delegate;

    ForwardingHandlerCallback(MessageProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handleMessage(Message message) {
        this.delegate.processMessage(message);
        return true;
    }
}
