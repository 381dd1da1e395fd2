/*
 * Static helper that registers a network callback for the system default network on a given
 * ConnectivityManager. The class is marked for API level 24, where registerDefaultNetworkCallback
 * first exists.
 */
package app.core;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@RequiresApiLevel(24)
public final class ConnectivityExtensions {


    public static final void registerDefaultCallback(
            @NotNull ConnectivityManager $this$registerDefaultCallback,
            @NotNull ConnectivityManager.NetworkCallback networkCallback
    ) {
        // The receiver is checked before the callback, so a null manager is reported under the
        // name "<this>".
        Intrinsics.checkNotNullParameter(
                $this$registerDefaultCallback,
                "<this>"
        );

        Intrinsics.checkNotNullParameter(
                networkCallback,
                "networkCallback"
        );

        $this$registerDefaultCallback
                .registerDefaultNetworkCallback(networkCallback);
    }
}
