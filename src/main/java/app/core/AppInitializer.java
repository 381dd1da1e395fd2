/*
 * Performs one-time app startup: it first rejects a null context, then the first call sets the
 * static flag and initializes the context holder, activity, device, memory, HDMI audio, screen,
 * network and power monitors in this order, and later calls do nothing.
 */
package app.core;

import android.content.Context;

public final class AppInitializer {
    private static boolean initialized;

    public static void initialize(Context context) {
        Preconditions3.checkNotNullWithMessage(context, "Application Context cannot be null");
        if (!initialized) {
            initialized = true;
            ContextHolder.getInstance().init(context);
            ActivityMonitor.getInstance().init(context);
            DeviceInfo.init(context);
            MemoryDebugWatchdog.init(context);
            HdmiAudioMonitor.registerHdmiReceiver(context);
            ScreenStateMonitor.getInstance().init(context);
            NetworkMonitor.getInstance().init(context);
            PowerStateMonitor.getInstance().init(context);
        }
    }

    final boolean isInitialized() {
        return initialized;
    }
}
