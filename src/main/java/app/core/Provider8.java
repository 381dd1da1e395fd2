package app.core;

/**
 * Provides a value asynchronously.
 *
 * @param <T> the type of the value.
 */
abstract public interface Provider8<T> {
  /**
   * The annotation marks the returned chain as never null, so callers can chain onto it directly.
   */
  @NonNullResult
  public abstract AsyncTaskChain<T> load();
}
