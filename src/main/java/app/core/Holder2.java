/*
 * Holds a single HolderValue created when the class initializes.
 */
package app.core;

final class Holder2 {
    static final HolderValue INSTANCE = new HolderValue();
}
