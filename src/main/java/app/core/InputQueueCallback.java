/*
 * Completion callback for one Input in its owning InputQueue. Both outcomes clear the queue's
 * current input while holding the queue's lock. Success also starts the next input when the queue
 * status is 1. An error does not start another input.
 */
package app.core;

import java.util.Objects;

final class InputQueueCallback implements Callback {
    final Input input;
    final InputQueue owner;

    InputQueueCallback(InputQueue instance, Input input) {
        this.input = input;
        Objects.requireNonNull(instance);
        this.owner = instance;
    }

    @Override
    public final void onSuccess(Object obj) {
        InputQueue queue = this.owner;
        synchronized (queue) {
            queue.setCurrent(null);
            // The input is done; go on with the next one if the queue is active.
            if (queue.getStatus() == 1) {
                queue.processNext();
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        InputQueue queue = this.owner;
        synchronized (queue) {
            queue.setCurrent(null);
        }
    }
}
