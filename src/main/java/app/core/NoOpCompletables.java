/*
 * Final subclass of NoOpCompletable that only its own code can instantiate, since its one
 * constructor is private.
 */
package app.core;

public final class NoOpCompletables extends NoOpCompletable {
    private NoOpCompletables() {
    }
}
