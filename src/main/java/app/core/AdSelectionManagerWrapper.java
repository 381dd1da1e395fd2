/*
 * Binds the ad selection base class to the platform AdSelectionManager taken from an Android
 * Context. It fails with an exception when the context or the system service is null.
 */
package app.core;

import android.adservices.adselection.AdSelectionManager;
import android.annotation.SuppressLint;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Abstract(Abstract.ApiScopeType.LIBRARY)
@VersionSpec(version = 4, extension = 1000000)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class AdSelectionManagerWrapper extends AdSelectionManagerBase {
    public AdSelectionManagerWrapper(@NotNull Context context) {
        super(requireManager(context));
    }

    // Runs before the super constructor, so its checks throw before any base-class state exists; a
    // null context or a null system service raises an exception instead of reaching the cast.
    private static AdSelectionManager requireManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(AdSelectionManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…ctionManager::class.java)");
        return (AdSelectionManager) systemService;
    }
}
