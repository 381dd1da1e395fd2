/*
 * Helpers that read a double's bit pattern, checking first that the value is finite.
 */
package app.core;

import androidx.media3.common.util.Assertions;

final class DoubleBits {
  static boolean isFiniteNormal(double value) {
    boolean finite;
    // Math.getExponent returns 1024 for NaN and infinities, so only those fail; zero and
    // subnormals pass with -1023.
    if (Math.getExponent(value) <= 1023) {
      finite = true;
    } else {
      finite = false;
    }

    return finite;
  }

  static long toSignificand(double value) {
    Assertions.checkArgument(isFiniteNormal(value), "not a normal value");
    int exponent = Math.getExponent(value);
    long mantissaBits = Double.doubleToRawLongBits(value) & 4503599627370495L;
    long significand;
    // Subnormals have no hidden leading bit, so the raw mantissa is doubled; normal values get bit
    // 52 set. Example: 1.0 has mantissa 0, giving 2^52.
    if (exponent == -1023) {
      significand = mantissaBits + mantissaBits;
    } else {
      significand = mantissaBits | 4503599627370496L;
    }

    return significand;
  }
}
