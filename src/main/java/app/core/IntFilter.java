/*
 * Single-method predicate over an int value.
 */
package app.core;

public interface IntFilter {
   boolean accepts(int currentSelectionPath);
}
