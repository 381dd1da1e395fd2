package app.core;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * Wrapper quanh AppLovinSdk instance.
 * Dùng getInstance() của SDK hiện tại.
 */
public class AppLovinHelper {

    /**
     * Returns the SDK's shared instance; this class keeps no reference to it.
     */
    public AppLovinSdk getSdk(Context context) {
        return AppLovinSdk.getInstance(context);
    }

    public String getVersion() {
        return AppLovinSdk.VERSION;
    }
}
