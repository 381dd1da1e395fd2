/*
 * Arithmetic argument checks that throw on bad input.
 */
package app.core;

final class MathPreconditions {

  static void checkRounding(boolean condition) {
    if (!condition) {
      throw new ArithmeticException(
          "mode was UNNECESSARY, but rounding was necessary");
    }
  }

  static long checkNonNegative(String role, long x) {
    if (x < 0) {
      // This is only a starting size, and the builder grows if role is long. For role "count" and
      // x = -5, the message is "count (-5) must be >= 0".
      int capacity = String.valueOf(x).length() + 17;
      String message = new StringBuilder(capacity)
          .append(role)
          .append(" (")
          .append(x)
          .append(") must be >= 0")
          .toString();
      throw new IllegalArgumentException(message);
    }
    return x;
  }
}
