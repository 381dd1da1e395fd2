package com.alroren.core;

import app.core.RemoteConfig;

/**
 * The app's ad settings, read by the ad managers: the string resources of the AdMob ad units
 * (BTBApp sets them from its subclass), the gaps kept between two interstitials and the
 * collapsible banner switch (from the remote config), and the test mode (test units of the SDK
 * instead of the app's own).
 */
public final class AdsConfigurator {

    private static final AdsConfigurator INSTANCE = new AdsConfigurator();

    private int admobInterstitialAdUnit;
    private int admobBannerAdUnit;
    private int admobRewardedAdUnit;
    private int admobNativeAdUnit;
    private int admobAppOpenAdUnit;
    private boolean debugEnabled;

    private AdsConfigurator() {
    }

    public static AdsConfigurator getInstance() {
        return INSTANCE;
    }

    public int getAdmobInterstitialAdUnit() {
        return admobInterstitialAdUnit;
    }

    public void setAdmobInterstitialAdUnit(int resId) {
        admobInterstitialAdUnit = resId;
    }

    public int getAdmobBannerAdUnit() {
        return admobBannerAdUnit;
    }

    public void setAdmobBannerAdUnit(int resId) {
        admobBannerAdUnit = resId;
    }

    public int getAdmobRewardedAdUnit() {
        return admobRewardedAdUnit;
    }

    public void setAdmobRewardedAdUnit(int resId) {
        admobRewardedAdUnit = resId;
    }

    public int getAdmobNativeAdUnit() {
        return admobNativeAdUnit;
    }

    public void setAdmobNativeAdUnit(int resId) {
        admobNativeAdUnit = resId;
    }

    public int getAdmobAppOpenAdUnit() {
        return admobAppOpenAdUnit;
    }

    public void setAdmobAppOpenAdUnit(int resId) {
        admobAppOpenAdUnit = resId;
    }

    /** Least time between two interstitials shown on the app's own pace. */
    public long getInterAdIntervalTime() {
        return RemoteConfig.getAdInterval();
    }

    /** Least time between two interstitials asked for on demand. */
    public long getForceAdIntervalTime() {
        return RemoteConfig.getForceAdInterval();
    }

    /** Extra wait added to the interval where a screen asks for it. */
    public long getExtraTimeToShowAd() {
        return RemoteConfig.getExtraAdInterval();
    }

    public boolean isUseCollapsibleBanner() {
        return RemoteConfig.isCollapsibleBannerEnabled();
    }

    /** Banners sit at the bottom of the screen. */
    public boolean isBottomBannerEnabled() {
        return true;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /** The max ad content rating that AdsManager.setTestDeviceId applies: none set here. */
    public String testDeviceId() {
        return null;
    }
}
