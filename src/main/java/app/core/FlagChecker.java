/*
 * Singleton FeatureChecker that reports a number as enabled whenever FeatureFlags.forNumber
 * returns a non-zero value for it.
 */
package app.core;

final class FlagChecker implements FeatureChecker {
    static final FeatureChecker INSTANCE = new FlagChecker();

    private FlagChecker() {
    }

    @Override // app.core.FeatureChecker
    public final boolean isEnabled(int number) {
        return FeatureFlags.forNumber(number) != 0;
    }
}
