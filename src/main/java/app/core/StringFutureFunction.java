/*
 * A shared Function that casts its input to String, so any other input throws, and returns
 * FutureFactory.immediateFuture around a FutureValue of that string.
 */
package app.core;

import java.util.function.Function;

final class StringFutureFunction implements Function {
  static final StringFutureFunction INSTANCE = new StringFutureFunction();

  private StringFutureFunction() {}

  @Override
  public final ListenableFuture apply(Object input) {
    String builderAsString = (String) input;
    return FutureFactory.immediateFuture(new FutureValue(builderAsString));
  }
}
