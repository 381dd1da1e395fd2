package app.core;

import app.core.xv6;

public final class WrappedException3 extends Exception {
  /**
   * Creates a {@link WrappedException3} wrapping the given cause.
   *
   * @param underlyingException The root exception being wrapped
   */
  public WrappedException3(@xv6 final Throwable underlyingException) {
    super(underlyingException);
  }
}
