/*
 * Static factory whose create method returns a new Product on each call and holds no state.
 */
package app.core;

public final class ProductFactory {
  public static Product create() {
    return new Product();
  }
}
