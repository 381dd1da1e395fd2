/*
 * Holds one HeldInstance, created when this class initializes and shared through a static field.
 */
package app.core;

final class SharedInstanceHolder3 {
    static final HeldInstance instance = new HeldInstance();
}
