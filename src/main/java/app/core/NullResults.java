package app.core;

import org.jetbrains.annotations.Nullable;

/**
 * Returns null for any input.
 */
public final class NullResults {

  /**
   * Ignores its argument and always returns null.
   */
  @InternalApi
  @Nullable
  public static final Object nullValue(@Nullable Object value) {
    return null;
  }
}
