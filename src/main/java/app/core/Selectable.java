/*
 * Contract for objects with an enabled flag that can be read and set.
 */
package app.core;

public interface Selectable {

    boolean isEnabled();

    boolean setEnabled(boolean isEnabled);
}
