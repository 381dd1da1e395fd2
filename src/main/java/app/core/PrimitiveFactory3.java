/*
 * Contract for building a Primitive from a KeysetInput plus an optional, nullable second argument.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public interface PrimitiveFactory3 {

  public Primitive createPrimitive(
      KeysetInput handle, @Nullable SharedInstance2 monitoringAnnotationsToolkit)
      throws GeneralSecurityException;
}
