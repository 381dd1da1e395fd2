/*
 * Final class whose only constructor is private, so it cannot be instantiated or subclassed from
 * outside.
 */
package app.core;

public final class NoInstances {
    private NoInstances() {
    }
}
