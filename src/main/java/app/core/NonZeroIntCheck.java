/*
 * A singleton FeatureChecker that reports enabled whenever ValueCodes maps the given int to a
 * nonzero code.
 */
package app.core;

final class NonZeroIntCheck implements FeatureChecker {
   static final FeatureChecker INSTANCE = new NonZeroIntCheck();

   private NonZeroIntCheck() {
   }

   @Override
   public final boolean isEnabled(int validValues) {
      return ValueCodes.codeFor(validValues) != 0;
   }
}
