/*
 * Supplies the current time in milliseconds through a single method that each implementation
 * defines.
 */
package app.core;

public interface TimeSource {
    long currentTimeMillis();
}
