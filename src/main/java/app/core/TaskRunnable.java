/*
 * Runnable that notifies an EventHost's listener. If the host is not yet running, it calls onStart
 * and marks the host as running. It then calls onComplete on every run; without a listener it does
 * nothing.
 */
package app.core;

import java.util.Objects;

final class TaskRunnable implements Runnable {
    final EventHost target;

    TaskRunnable(EventHost eventHost) {
        Objects.requireNonNull(eventHost);
        this.target = eventHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventHost eventHost = this.target;
        if (eventHost.getListener() != null) {
            if (!eventHost.isRunning()) {
                eventHost.getListener().onStart();
                eventHost.setRunning(true);
            }
            eventHost.getListener().onComplete();
        }
    }
}
