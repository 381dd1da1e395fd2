package app.core;

/**
 * An interface for receiving the latest {@link Composition}.
 */
@Deprecated
public interface ChangeListener {
  /**
   * Receives the latest {@link Composition} or null
   */
  void onChanged(@Nullable4 Composition snapshot);
}
