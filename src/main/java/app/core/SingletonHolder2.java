/*
 * Holds one SingletonHolderValue, created eagerly when the class initialises.
 */
package app.core;

final class SingletonHolder2 {
    static final SingletonHolderValue INSTANCE;

    static {
        INSTANCE = new SingletonHolderValue();
    }
}
