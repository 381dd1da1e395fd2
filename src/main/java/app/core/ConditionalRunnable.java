/*
 * Calls the wrapped delegate's refresh only when the DELAYED_TASK_ENABLED config flag is true and
 * RuntimeChecks reports support, reading both on each run.
 */
package app.core;

final class ConditionalRunnable implements Runnable {

    private final ViewDelegate task;

    ConditionalRunnable(ViewDelegate task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.DELAYED_TASK_ENABLED)).booleanValue() && RuntimeChecks.isSupported()) {
            task.refresh();
        }
    }
}
