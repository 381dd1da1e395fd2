/*
 * Receives a Rate value through a single callback.
 */
package app.core;

public interface ResultCallback5 {
  void onResult(Rate rate);
}
