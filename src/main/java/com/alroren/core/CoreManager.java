package com.alroren.core;

import android.app.Activity;
import android.content.Context;

import com.dallavan.musicvideomaker.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.core.RemoteConfigStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The splash's bootstrap for ads and remote config: the ad unit ids (kept by AdsConfigurator) and
 * time limits that the ad managers use, the ads SDK start (skipped for premium users), and the remote config fetch.
 */
public final class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    private long loadTimeout;
    private long showTimeout;
    private long requestTimeout;
    private boolean collapsibleBannerEnabled;

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Starts the ads SDK; onInitDone gets its status. Premium users get no ads, so no start. */
    public static void initialize(Activity activity, boolean testAds, String appId, boolean testSmartAds,
            Function1<InitializationStatus, Unit> onInitDone, String sdkKey) {
        if (MyApplication.isPremiumState()) {
            return;
        }
        InterstitialAdFacade.initializeAds(activity, appId, testAds || testSmartAds, status -> onInitDone.invoke(status));
    }

    /** Loads the defaults XML, fetches the remote values and calls back once they are active. */
    public static void fetchRemoteConfig(Context context, int defaultsXmlResId, Function0<Unit> onDone) {
        FirebaseRemoteConfig remoteConfig = RemoteConfigStore.INSTANCE.init(context, defaultsXmlResId);
        if (remoteConfig == null) {
            onDone.invoke();
            return;
        }
        remoteConfig.setDefaultsAsync(defaultsXmlResId);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onDone.invoke());
    }

    public void setBannerAdUnitId(int resId) {
        AdsConfigurator.getInstance().setAdmobBannerAdUnit(resId);
    }

    public void setInterstitialAdUnitId(int resId) {
        AdsConfigurator.getInstance().setAdmobInterstitialAdUnit(resId);
    }

    public void setNativeAdUnitId(int resId) {
        AdsConfigurator.getInstance().setAdmobNativeAdUnit(resId);
    }

    public void setAppOpenAdUnitId(int resId) {
        AdsConfigurator.getInstance().setAdmobAppOpenAdUnit(resId);
    }

    public void setRewardedAdUnitId(int resId) {
        AdsConfigurator.getInstance().setAdmobRewardedAdUnit(resId);
    }

    public void setLoadTimeout(long millis) {
        loadTimeout = millis;
    }

    public void setShowTimeout(long millis) {
        showTimeout = millis;
    }

    public void setRequestTimeout(long millis) {
        requestTimeout = millis;
    }

    public void setCollapsibleBannerEnabled(boolean enabled) {
        collapsibleBannerEnabled = enabled;
    }
}
