package app.core;

/** Class that helps in split progress calculations. */
final class ProgressSplitter {

  static final float HALF = 0.5f;

  /**
   * Splits progress into primary and secondary.
   *
   * @param progress The overall progress.
   * @param out This array should have size 2 and will contain (primary, secondary) progress.
   */
  static void splitProgress(
          @ValueRange(from = 0, to = 1) float progress, float[] out) {
    // Primary falls from 1 to 0 over the first half, secondary rises from 0 to 1 over the second:
    // 0.25 gives (0.5, 0), 0.75 gives (0, 0.5).
    if (progress <= HALF) {
      out[0] = 1 - progress * 2;
      out[1] = 0;
    } else {
      out[0] = 0;
      out[1] = progress * 2 - 1;
    }
  }

  private ProgressSplitter() {}
}
