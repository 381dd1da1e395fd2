// Stand-in for ScreenStateMonitor, the ad-measurement SDK's screen-state monitor, which AppInitializer starts. The
// SDK is not part of this build and no ad is measured here, so it watches nothing.
package app.core;

import android.content.Context;

final class ScreenStateMonitor {
    private static final ScreenStateMonitor INSTANCE = new ScreenStateMonitor();

    static ScreenStateMonitor getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
    }
}
