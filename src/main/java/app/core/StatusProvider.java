/*
 * Exposes two separate boolean queries: whether something is available and whether it is paused.
 */
package app.core;

public interface StatusProvider {
    boolean isAvailable();
    boolean isPaused();
}
