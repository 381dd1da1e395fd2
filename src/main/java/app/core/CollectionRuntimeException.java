/*
 * Unchecked exception whose four constructors pass an optional message and cause straight to
 * RuntimeException; the no-argument and message-only forms are protected, so outside this package
 * only subclasses can call them.
 */
package app.core;

import javax.annotation.CheckForNull;
import androidx.annotation.Keep;

@Keep
@CompatibleAnnotation
public class CollectionRuntimeException extends RuntimeException {
  protected CollectionRuntimeException() {}

  protected CollectionRuntimeException(@CheckForNull String message) {
    super(message);
  }

  public CollectionRuntimeException(@CheckForNull String message, @CheckForNull Throwable cause) {
    super(message, cause);
  }

  public CollectionRuntimeException(@CheckForNull Throwable cause) {
    super(cause);
  }

  private static final long SERIAL_VERSION = 0;
}
