package app.core;

/** Holds a method that does nothing. */
public final class EmptyActions {

  /**
   * Has no effect and returns immediately, however often it is called.
   */
  public static void run() {
    // Do nothing.
  }
}
