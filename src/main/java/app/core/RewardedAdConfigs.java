/*
 * Static helpers that ask a rewarded interstitial ad API for new builders of its show and load
 * configurations.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedAdConfigs {
	public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedInterstitialAdApi api) {
		return api.buildShowAdConfig();
	}

	public static Ad.LoadConfigBuilder createLoadConfig(RewardedInterstitialAdApi api) {
		return api.buildLoadAdConfig();
	}
}
