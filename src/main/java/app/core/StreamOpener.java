/*
 * Opens an image for a path, either straight from the original file or through a cache lease,
 * calling checkActive before any work.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StreamOpener {
    @NotNull
    public static final ImageHolder openStream(
            @NotNull ImageSourceType mode,
            @NotNull ImageSourcePolicy policy,
            @NotNull PreviewImageProfile profile,
            @NotNull ImageProvider cache,
            @NotNull String originalPath,
            @NotNull Function0<Unit> checkActive) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        // Runs before anything is opened or acquired, so if it throws there is nothing to release.
        checkActive.invoke();
        // ORIGINAL policy bypasses the cache and holds no lease.
        if (policy == ImageSourcePolicy.ORIGINAL) {
            return BitmapRecycler.openImage(mode, originalPath);
        }
        ReadLease readLease = cache.acquire(originalPath, profile, checkActive);
        try {
            return new PreparedResourceWrapper(BitmapRecycler.openImage(mode, readLease.getPath()), readLease);
        } catch (Throwable th) {
            readLease.close();
            throw th;
        }
    }
}
