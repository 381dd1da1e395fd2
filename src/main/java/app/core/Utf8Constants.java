package app.core;

import java.nio.charset.Charset;

/**
 * UTF-8 is a standard charset on every Java platform, so initialization never fails here.
 */
final class Utf8Constants {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    // Looks up the UTF-8 charset when the class is initialized.
    Charset.forName("UTF-8");
  }
}
