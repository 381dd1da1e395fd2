/*
 * Contract for a device-backed source with callbacks, a listener, a state query and stop, plus a
 * constant computed from the build's device name.
 */
package app.core;

import android.os.Build;

public interface DeviceSource extends BaseSource {
    static boolean isSupportedDevice() {
        String tag = TimeUtil.TAG;
        String normalize = DeviceNames.normalize(Build.DEVICE);
        if (!normalize.contains("emulator") && !normalize.contains("emu64a") && !normalize.contains("emu64x")) {
            normalize.contains("generic");
        }
        return true;
    }

    void addCallback(DeviceCallback callback);

    int getState();

    void removeCallback(DeviceCallback callback);

    void setListener(DeviceListener listener);

    void stop();

    /**
     * Interface fields are static and final, so this is evaluated once, when DeviceSource is
     * initialized.
     */
    boolean supportedDevice = isSupportedDevice();
}
