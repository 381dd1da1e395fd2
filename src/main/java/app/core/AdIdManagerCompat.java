/*
 * Supplies AdIdManagerWrapper with the platform AdIdManager for a given context, limited to the
 * SDK extension level in the annotation.
 */
package app.core;

import android.adservices.adid.AdIdManager;
import android.annotation.SuppressLint;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Abstract(Abstract.ApiScopeType.LIBRARY)
@RequiresSdkExtension(
        extension = 31,
        version = 9
)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class AdIdManagerCompat extends AdIdManagerWrapper {
    public AdIdManagerCompat(@NotNull Context context) {
        super(createManager(context));
    }

    // Runs the checks and the lookup before the superclass constructor.
    private static AdIdManager createManager(Context context) {
        // A null context throws here, before AdIdManager.get runs; a null result from get throws
        // at the next check.
        Intrinsics.checkNotNullParameter(context, "context");
        AdIdManager manager = AdIdManager.get(context);
        Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
        return manager;
    }
}
