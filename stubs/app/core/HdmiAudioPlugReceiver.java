// Stand-in for the ad-measurement SDK's HDMI audio receiver, which HdmiAudioMonitor registers: it
// keeps the plug state that the broadcast gives (1 plugged, 0 unplugged) as HdmiAudioMonitor's audio state.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

final class HdmiAudioPlugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
        if (state == 0 || state == 1) {
            HdmiAudioMonitor.audioState = state;
        }
    }
}
