/*
 * Wraps the platform AdIdManager system service in the AdIdManagerCompat base. The service is
 * looked up from the given context when the object is built, and both the context and the
 * looked-up service go through RuntimeChecks null checks before the cast.
 */
package app.core;

import android.adservices.adid.AdIdManager;
import android.annotation.SuppressLint;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
@Abstract(Abstract.ApiScopeType.LIBRARY)
@RequiresSdkExtension(extension = 1000000, version = 4)
public final class AdIdManagerCompat2
        extends AdIdManagerCompat {
    public AdIdManagerCompat2(@NotNull Context context) {
        super(createAdIdManager(context));
    }

    // The lookup is by class, and the result is null-checked before the cast, so a missing service
    // is reported here rather than later in the base class.
    private static AdIdManager createAdIdManager(Context context) {
        RuntimeChecks.checkParameterNotNull(context,"context");
        Object systemService = context.getSystemService(AdIdManager.class);
        RuntimeChecks.checkResultNotNull(systemService,"context.getSystemService….AdIdManager::class.java)");

        return (AdIdManager) systemService;
    }
}
