/*
 * A single action that takes no arguments and returns nothing.
 */
package app.core;

public interface SimpleTask {
  void execute();
}
