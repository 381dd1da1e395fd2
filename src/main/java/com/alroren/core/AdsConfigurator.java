package com.alroren.core;

/** The app's AdMob ad unit ids (string resource ids) that the ad managers load with. */
public final class AdsConfigurator {

    private static final AdsConfigurator INSTANCE = new AdsConfigurator();

    private int admobInterstitialAdUnit;
    private int admobBannerAdUnit;
    private int admobRewardedAdUnit;
    private int admobNativeAdUnit;
    private int admobAppOpenAdUnit;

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

    public void setAdmobBannerAdUnit(int resId) {
        admobBannerAdUnit = resId;
    }

    public void setAdmobRewardedAdUnit(int resId) {
        admobRewardedAdUnit = resId;
    }

    public void setAdmobNativeAdUnit(int resId) {
        admobNativeAdUnit = resId;
    }

    public void setAdmobAppOpenAdUnit(int resId) {
        admobAppOpenAdUnit = resId;
    }
}
