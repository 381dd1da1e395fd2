package com.dallavan.musicvideomaker.exoplayer;

/**
 * Holds only static helpers; the private constructor keeps the class from being instantiated.
 */
final class StringUtils {

  private StringUtils() {}

  // True when the value is non-null and contains non-whitespace characters.
  static boolean isNotBlank(String value) {
    return value != null && !value.trim().isEmpty();
  }

  // Returns the first of the two values that is not blank, or null if both are blank.
  static String firstNonBlank(String value1, String value2) {
    if (isNotBlank(value1)) {
      return value1;
    } else if (isNotBlank(value2)) {
      return value2;
    }

    return null;
  }

}
