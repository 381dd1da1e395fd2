package app.core;

/** A class with a single shared instance. */
final class SingletonHolder {
  static final SingletonHolder INSTANCE = new SingletonHolder();

  /**
   * The private constructor keeps INSTANCE as the only instance.
   */
  private SingletonHolder() {}
}
