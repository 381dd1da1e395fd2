/*
 * Holds one SharedInstance, created when this class is first initialized and shared by all
 * readers.
 */
package app.core;

final class InstanceHolder3 {
    static final SharedInstance INSTANCE = new SharedInstance();
}
