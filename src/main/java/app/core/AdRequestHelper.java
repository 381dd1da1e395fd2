/*
 * Fixed-answer ad-request hooks: resolve always yields null, apply has no effect, and isEnabled
 * reports true for any context.
 */
package app.core;

public final class AdRequestHelper {
    @Nullable4
    public static AdResponse resolve(AdRequestContext adRequestContext) {
        return null;
    }

    public static void apply(AdRequestContext adRequestContext, AdConfig adConfig) {
    }

    public static boolean isEnabled(AdRequestContext adRequestContext) {
        return true;
    }
}
