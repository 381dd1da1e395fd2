/*
 * Runnable that unregisters its held action from the Analytics instance when run; a null action
 * fails at construction.
 */
package app.core;

import java.util.Objects;

final class UnregisterRunnable implements Runnable {
    final ScheduledAction2 task;

    UnregisterRunnable(ScheduledAction2 action) {
        Objects.requireNonNull(action);
        task = action;
    }

    @Override
    public final void run() {
        Analytics.getInstance().unregister(task);
    }
}
