package app.core;

import java.util.concurrent.CancellationException;

/**
 * A cancellation exception that carries an integer code.
 */
@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public final class CodedCancellationException extends CancellationException {

  /**
   * Fixed at construction.
   */
  private final int code;

  /**
   * @param code the cancellation code
   */
  public CodedCancellationException(int code) {
    this.code = code;
  }

  /**
   * Returns the cancellation code.
   */
  public final int getCode() {
    return code;
  }
}
