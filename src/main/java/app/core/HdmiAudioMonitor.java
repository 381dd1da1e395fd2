/*
 * Reports HDMI audio state and registers a receiver for HDMI audio plug broadcasts; devices that
 * are not CTV always get 2, while CTV devices get the stored audioState.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;

public final class HdmiAudioMonitor {
    static int audioState = 2;

    public static int getAudioState() {
        if (DeviceTypeResolver.getDeviceType() != NetworkType.CTV) {
            return 2;
        }
        return audioState;
    }

    public static void registerHdmiReceiver(@NonNull2 Context context) {
        IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
        context.registerReceiver(new HdmiAudioPlugReceiver(), intentFilter);
    }
}
