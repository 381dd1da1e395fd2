// Stand-in for the ad-measurement SDK's device-category check, which HdmiAudioMonitor asks: a TV
// (the UI mode of the context that AppInitializer gives ContextHolder) is CTV, any other device MOBILE,
// and OTHER before AppInitializer has run.
package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

final class DeviceTypeResolver {
    private DeviceTypeResolver() {
    }

    static NetworkType getDeviceType() {
        Context context = ContextHolder.getInstance().getContext();
        UiModeManager uiMode = context == null ? null : (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiMode == null) {
            return NetworkType.OTHER;
        }
        return uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION ? NetworkType.CTV : NetworkType.MOBILE;
    }
}
