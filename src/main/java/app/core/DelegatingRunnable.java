package app.core;

import java.util.Objects;

/**
 * Adapts a StateMachine to Runnable; each run calls advance on the machine passed in.
 */
final class DelegatingRunnable implements Runnable {
    final StateMachine target;

    DelegatingRunnable(StateMachine stateMachine) {
        // A null machine is rejected at construction rather than at run time.
        Objects.requireNonNull(stateMachine);
        target = stateMachine;
    }

    @Override
    public final void run() {
        target.advance();
    }
}
