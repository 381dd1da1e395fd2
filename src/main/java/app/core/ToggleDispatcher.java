/*
 * Forwards an on/off toggle to a state machine: true calls start() and false calls stop(). The
 * machine must be non-null when the dispatcher is constructed.
 */
package app.core;

import java.util.Objects;

final class ToggleDispatcher implements AppListener {
    final StateMachine target;

    ToggleDispatcher(StateMachine stateMachine) {
        Objects.requireNonNull(stateMachine);
        this.target = stateMachine;
    }

    @Override
    public final void onToggle(boolean enabled) {
        if (enabled) {
            this.target.start();
        } else {
            this.target.stop();
        }
    }
}
