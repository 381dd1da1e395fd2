/*
 * Extends ItemBase with one method that returns an int value.
 */
package app.core;

abstract public interface ValueSource extends ItemBase {
  int getValue();
}
