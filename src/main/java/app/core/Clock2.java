/*
 * Declares one method that returns the current time in milliseconds.
 */
package app.core;

public interface Clock2 {
   long currentTimeMillis();
}
