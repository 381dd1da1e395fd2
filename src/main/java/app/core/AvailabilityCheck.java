/*
 * Declares a single yes-or-no query for whether something is currently available.
 */
package app.core;

public interface AvailabilityCheck {
    boolean isAvailable();
}
