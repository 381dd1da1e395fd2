/*
 * Runnable whose run does nothing; its constructor ignores the Callbacks argument.
 */
package app.core;

final class NoOpRunnable implements Runnable {
    NoOpRunnable(Callbacks callbacks) {
    }

    @Override
    public final void run() {
    }
}
