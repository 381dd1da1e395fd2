package app.core;

public final class UtilityHolder {
  /**
   * The private constructor prevents instantiation, and the class declares nothing else.
   * The private constructor prevents instantiation, and the class declares no other members.
   */
  private UtilityHolder() {}
}
