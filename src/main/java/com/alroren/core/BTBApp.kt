/*
 * Prepares app-wide services when the process starts. Subclasses supply ad unit ids and flags
 * through the abstract hooks. onCreate optionally gives WebView a per-process data directory,
 * stores the ad ids in the AdsConfigurator singleton, then initializes AppInitializer and
 * Analytics in that order.
 */
package com.alroren.core

import android.app.Application
import android.os.Build
import app.core.AppInitializer
import app.core.Analytics
import android.webkit.WebView

/**
 * Base Application class.
 * Sets up app-specific configurations defined by subclasses.
 */
abstract class BTBApp : Application() {

    // ================================================================
    //  CONFIGURATION (implemented by subclasses)
    // ================================================================

    protected abstract fun getAdNetworkAppId(): String
    protected abstract fun isEnableOpenAds(): Boolean

    protected abstract fun getAdIdNative(): Int

    protected abstract fun isTestAdsEnabled(): Boolean
    protected abstract fun getAdIdFull(): Int
    protected abstract fun getAdIdRewarded(): Int
    protected abstract fun getAdIdBanner(): Int
    protected abstract fun getAdIdAppOpen(): Int
    /**
     * Defaults to false, so the WebView suffix is applied only when a subclass overrides this.
     */
    protected open fun isWebViewSuffixEnabled(): Boolean = false

    // ================================================================
    //  LIFECYCLE
    // ================================================================

    override fun onCreate() {
        super.onCreate()
        // Both setDataDirectorySuffix and Application.getProcessName need API 28, hence the
        // version guard.
        if (isWebViewSuffixEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Keying the suffix on the process name gives each process its own WebView data
            // directory; it must run before any WebView is created in the process.
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }

        // Setup Ads
        AdsConfigurator.getInstance().setAdmobInterstitialAdUnit(getAdIdFull())
        AdsConfigurator.getInstance().setAdmobBannerAdUnit(getAdIdBanner())
        AdsConfigurator.getInstance().setAdmobRewardedAdUnit(getAdIdRewarded())
        AdsConfigurator.getInstance().setAdmobNativeAdUnit(getAdIdNative())
        AdsConfigurator.getInstance().setAdmobAppOpenAdUnit(getAdIdAppOpen())

        // Runs only after every ad unit id above has been stored.
        AppInitializer.initialize(this)

        Analytics.instance.initialize(this)
    }
}
