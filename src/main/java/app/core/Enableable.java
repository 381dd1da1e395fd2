/*
 * Single-method interface for objects that can report whether they are enabled.
 */
package app.core;

public interface Enableable {
  boolean isEnabled();
}
