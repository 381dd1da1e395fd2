/*
 * Callback for observers notified with each new state value.
 */
package app.core;

public interface StateObserver<StateT> {
    void onStateChanged(@NonNull2 StateT state);
}
