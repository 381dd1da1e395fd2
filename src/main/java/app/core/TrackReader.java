/*
 * Abstract base with a single abstract method, isReady, that subclasses implement.
 */
package app.core;

public abstract class TrackReader {
    public abstract boolean isReady();
}
