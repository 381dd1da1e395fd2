/*
 * Lets an object report whether it has been frozen.
 */
package app.core;

public interface Freezable {
    boolean isFrozen();
}
