package app.core;

/**
 * Runs an action now when it is safe, or keeps it until a later call finds it safe.
 */
public final class DeferredRunner {
    private boolean pending;

    public void runOrDefer(boolean safe, Runnable action) {
        if (safe) {
            pending = false;
            action.run();
        } else {
            pending = true;
        }
    }

    public void runPendingIfSafe(boolean safe, Runnable action) {
        if (pending && safe) {
            pending = false;
            action.run();
        }
    }

    public void cancel() {
        pending = false;
    }
}
