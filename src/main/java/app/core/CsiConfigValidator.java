/*
 * Checks a configuration in a fixed order (the object, then its context, then a non-empty version)
 * and throws IllegalArgumentException at the first failure. Only when all three checks pass are
 * the four values handed to the loader's initialize.
 */
package app.core;

import android.text.TextUtils;

import javax.annotation.ParametersAreNonnullByDefault;

import androidx.annotation.Nullable;

@Deprecated
@ParametersAreNonnullByDefault
public final class CsiConfigValidator {

    /**
     * All checks run before initialize, so the loader is never reached without a context or a
     * version. Placement id and settings pass through unchecked.
     */
    public static final void validateConfig(CsiLoader csiLoader, @Nullable CsiConfiguration csiConfiguration) {
        // This check must come first, because the checks after it call getters on the
        // configuration.
        if (csiConfiguration == null) {
            throw new IllegalArgumentException("CsiConfiguration can't be null.");
        }

        if (csiConfiguration.getContext() == null) {
            throw new IllegalArgumentException(
                                "Context can't be null. Please set up context in CsiConfiguration.");
        }

        // TextUtils.isEmpty is true for both null and a zero-length string, so this one check
        // rejects either. A version of a single space still passes.
        if (TextUtils.isEmpty(csiConfiguration.getAfmaVersion())) {
            throw new IllegalArgumentException(
                    "AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        }

        csiLoader.initialize(
                        csiConfiguration.getContext(),
                        csiConfiguration.getAfmaVersion(),
                        csiConfiguration.getPlacementId(),
                        csiConfiguration.getSettings());
    }
}
