/*
 * Contract for releasing something through a single no-argument call.
 */
package app.core;

public interface Releasable2 {
    void release();
}
