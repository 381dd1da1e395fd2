package app.core;

public final class UtilityHolder {
  /**
   * The private constructor prevents instantiation, and the class declares nothing else.
   */
  private UtilityHolder() {}
}
