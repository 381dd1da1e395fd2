// Stand-in for MemoryDebugWatchdog, the ad-measurement SDK's memory watchdog, which AppInitializer starts. The
// SDK is not part of this build and no ad is measured here, so it does nothing.
package app.core;

import android.content.Context;

final class MemoryDebugWatchdog {
    private MemoryDebugWatchdog() {
    }

    static void init(Context context) {
    }
}
