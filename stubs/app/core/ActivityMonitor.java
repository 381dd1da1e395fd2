// Stand-in for ActivityMonitor, the ad-measurement SDK's activity monitor, which AppInitializer starts. The
// SDK is not part of this build and no ad is measured here, so it watches nothing.
package app.core;

import android.content.Context;

final class ActivityMonitor {
    private static final ActivityMonitor INSTANCE = new ActivityMonitor();

    static ActivityMonitor getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
    }
}
