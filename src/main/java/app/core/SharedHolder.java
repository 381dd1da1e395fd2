/*
 * Holds one SharedState, created when this class is first initialized.
 */
package app.core;

final class SharedHolder {
    static final SharedState instance = new SharedState();
}
