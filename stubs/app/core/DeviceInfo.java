// Stand-in for DeviceInfo, the ad-measurement SDK's device-info reader, which AppInitializer starts. The
// SDK is not part of this build and no ad is measured here, so it does nothing.
package app.core;

import android.content.Context;

final class DeviceInfo {
    private DeviceInfo() {
    }

    static void init(Context context) {
    }
}
