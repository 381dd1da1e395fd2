package app.core;

/**
 * Instances hold no state, so every FlagConfig behaves the same.
 */
public final class FlagConfig {

  // Флаг не сохраняется.
  public FlagConfig(boolean enabled) {}

}
