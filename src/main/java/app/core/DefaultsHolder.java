/*
 * Holds a process-wide MarkerInterface in a volatile field, initially a NullBackend built with
 * null.
 */
package app.core;

public final class DefaultsHolder {

  private static final MarkerInterface fallback = new NullBackend(null);
  private static volatile MarkerInterface current = fallback;

  public static MarkerInterface getCurrent() {
    return current;
  }

}
