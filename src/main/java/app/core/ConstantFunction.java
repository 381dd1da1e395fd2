/*
 * Function whose apply ignores its argument and returns the int fixed at construction, boxed.
 */
package app.core;

final class ConstantFunction implements ValueFunction {
  private final int value;

  ConstantFunction(int input) {
    
    this.value = input;
  }

  @Override
  public final Object apply(Object obj) {
    return Integer.valueOf(this.value);
  }
}
