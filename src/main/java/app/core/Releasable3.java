/*
 * Declares one no-argument release method that returns nothing and throws no checked exception.
 */
package app.core;

public interface Releasable3 {
  void release();
}
