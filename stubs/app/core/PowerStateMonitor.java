// Stand-in for PowerStateMonitor, the ad-measurement SDK's power-state monitor, which AppInitializer starts. The
// SDK is not part of this build and no ad is measured here, so it watches nothing.
package app.core;

import android.content.Context;

final class PowerStateMonitor {
    private static final PowerStateMonitor INSTANCE = new PowerStateMonitor();

    static PowerStateMonitor getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
    }
}
