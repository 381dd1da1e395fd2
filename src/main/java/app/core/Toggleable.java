/*
 * Single-method interface reporting whether something is enabled.
 */
package app.core;

public interface Toggleable {
   boolean isEnabled();
}
