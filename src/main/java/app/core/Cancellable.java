/*
 * Declares one no-argument cancel operation for implementers to define.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
