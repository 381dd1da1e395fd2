package app.core;

/**
 * Holds a single result value.
 */
public final class ResultHolder {
  /**
   * This field is public and mutable, and it stays null until assigned.
   */
  public StringPair result;

  @InjectableConstructor
  public ResultHolder() {}
}
