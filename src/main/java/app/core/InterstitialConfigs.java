/*
 * Static helpers that return the show-config and load-config builders from an InterstitialAdApi.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class InterstitialConfigs {
    public static FullScreenAd.ShowConfigBuilder showConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder loadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig();
    }
}
