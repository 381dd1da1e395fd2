/*
 * Holds one SharedInstance, created when this class is first initialized.
 */
package app.core;

final class SharedInstanceHolder {
    static final SharedInstance instance = new SharedInstance();
}
