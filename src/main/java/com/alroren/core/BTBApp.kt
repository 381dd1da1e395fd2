package com.alroren.core

import android.app.Application
import android.os.Build
import app.core.AppInitializer
import app.core.FirebaseEventTracker
import app.core.WebViewHelper

/**
 * Base Application class.
 * Sets up app-specific configurations defined by subclasses.
 */
abstract class BTBApp : Application() {

    // ================================================================
    //  CONFIGURATION (implemented by subclasses)
    // ================================================================

    protected abstract fun getAppKey(): String
    protected abstract fun isCrashReportingEnabled(): Boolean

    protected abstract fun getLogLevel(): Int

    protected abstract fun isDebug(): Boolean
    protected abstract fun getVersionCode(): Int
    protected abstract fun getChannelId(): Int
    protected abstract fun getAppIconResId(): Int
    protected abstract fun getThemeResId(): Int
    /**
     * Defaults to false, so subclasses must opt in to the WebView suffix.
     */
    protected open fun isWebViewSuffixEnabled(): Boolean = false

    // ================================================================
    //  LIFECYCLE
    // ================================================================

    override fun onCreate() {
        super.onCreate()
        // Application.getProcessName needs API 28 (P). This runs first in onCreate, so the suffix
        // is applied before any later setup here.
        if (isWebViewSuffixEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebViewHelper.applySuffix(this, Application.getProcessName())
        }

        // Setup Ads
        AdsConfigurator.getInstance().setAdmobInterstitialAdUnit(getVersionCode())
        // Each ad unit setter receives the value from the subclass getter shown. All of them run
        // before AppInitializer.initialize.
        AdsConfigurator.getInstance().setAdmobBannerAdUnit(getAppIconResId())
        AdsConfigurator.getInstance().setAdmobRewardedAdUnit(getChannelId())
        AdsConfigurator.getInstance().setAdmobNativeAdUnit(getLogLevel())
        AdsConfigurator.getInstance().setAdmobAppOpenAdUnit(getThemeResId())

        AppInitializer.initialize(this)

        FirebaseEventTracker.getInstance().initialize(this)
    }
}
