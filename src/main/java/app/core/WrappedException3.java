package app.core;

import androidx.annotation.Nullable;

public final class WrappedException3 extends Exception {
  /**
   * Creates a {@link WrappedException3} wrapping the given cause.
   *
   * @param underlyingException The root exception being wrapped
   */
  public WrappedException3(@Nullable final Throwable underlyingException) {
    super(underlyingException);
  }
}
