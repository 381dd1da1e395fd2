/*
 * Callback pair for a load outcome: onSignal receives an optional LoadError, and onValue receives
 * the loaded resource.
 */
package app.core;

public interface ReductionListener<R> {
  boolean onSignal(
      @Nullable2 LoadError loadError,
      Object obj,
      Target2<R> target,
      boolean isAppContext
  );
  boolean onValue(
      R resource,
      Object model,
      Target2<R> target,
      Options dataSource,
      boolean isAppContext
  );
}
