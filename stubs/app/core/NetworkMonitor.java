// Stand-in for NetworkMonitor, the ad-measurement SDK's network monitor, which AppInitializer starts. The
// SDK is not part of this build and no ad is measured here, so it watches nothing.
package app.core;

import android.content.Context;

final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
    }
}
