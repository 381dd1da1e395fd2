/*
 * Supplies an Outcome on demand; implementations must not return null.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface SourceProvider {
  @NotNull Outcome get();
}
