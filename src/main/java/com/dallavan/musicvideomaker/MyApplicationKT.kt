/*
 * Sets up Adjust attribution and an app-open ad for the whole process. onCreate starts Adjust,
 * registers this object for activity callbacks, observes the process lifecycle and begins loading
 * the first ad. The activity callbacks pass pause and resume to Adjust and record the started
 * activity. The process ON_START observer hands that activity to showAppOpenAdIfNeeded. The nested
 * manager caches one AppOpenAd, treats it as usable for four hours, shows it, and loads a new one
 * after it is dismissed or fails to show.
 */
package com.dallavan.musicvideomaker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AdRevenueTracker
import app.core.FirebaseEventTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.dallavan.musicvideomaker.activity.SplashActivity
import com.alroren.core.BTBApp
import com.alroren.core.InterstitialAdFacade
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.media.music.videomaker.slideshow.R
import com.unity3d.services.ads.adunit.AdUnitActivity
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Abstract, so it only runs through a subclass; it acts as its own ActivityLifecycleCallbacks.
 */
abstract class MyApplicationKT : BTBApp(), Application.ActivityLifecycleCallbacks {

    companion object {
        const val COUNTER_IDLE = 0
        const val COUNTER_READY = 1

        /**
         * showAppOpenAdIfNeeded reads this but this class never writes it. It starts at 0
         * (COUNTER_IDLE), so no ad shows until something sets it to 1 (COUNTER_READY).
         */
        @JvmStatic
        var sharedCounter: AtomicInteger = AtomicInteger()
    }

    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Holds the last started activity, which becomes the host for the ad.
     */
    private var currentActivity: Activity? = null

    /**
     * The process-level ON_START fires when the app as a whole comes to the foreground, not for
     * each activity, so an ad is tried on each return from the background.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            showAppOpenAdIfNeeded()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    private fun initAdjust() {
        val adjustConfig = AdjustConfig(this, getString(R.string.adjust_app_token),
            AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setLogLevel(LogLevel.INFO)
        Adjust.initSdk(adjustConfig)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // While an ad shows, its own full-screen activity starts; skipping it here keeps the host
        // activity in currentActivity.
        if (appOpenAdManager == null || !appOpenAdManager!!.isShowing) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onCreate() {
        super.onCreate()
        initAdjust()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // Loading from onCreate, with the application context, lets an ad be cached before the
        // first foreground; an early show that finds no ad only starts a load.
        appOpenAdManager = AppOpenAdManager(false)
        appOpenAdManager!!.loadAd(applicationContext)
    }

    fun showAppOpenAdIfNeeded() {
        try {
            // Returns without showing when the user is premium or a restart is pending.
            if (MyApplication.isPremium() || MyApplication.restartPending) {
                return
            }
            if (currentActivity is SplashActivity) {
                return
            }
            // no app open ad while an ad activity is in front
            if (currentActivity is AdActivity ||
                currentActivity is AdUnitActivity)
                return
            // Only COUNTER_READY (1) passes; COUNTER_IDLE or any other value blocks the ad.
            val counter = sharedCounter.get()
            if (counter != COUNTER_READY) return
            if (currentActivity != null && appOpenAdManager != null)
                appOpenAdManager!!.showOnActivity(currentActivity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getAppKey(): String {
        return "YOUR_APP_KEY"
    }

    override fun getAppIconResId(): Int {
        return R.string.admob_banner_id
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getThemeResId(): Int {
        return R.string.app_open_ad_id
    }

    override fun getChannelId(): Int {
        return R.string.admob_rewarded_id
    }

    override fun getLogLevel(): Int {
        return R.string.ad_native_advanced_id
    }

    override fun isCrashReportingEnabled(): Boolean {
        return false
    }

    override fun getVersionCode(): Int {
        return R.string.admob_full_id
    }


    interface OnAdCompleteListener {
        fun onAdComplete()
    }

    /**
     * When disabled is true, both loading and showing return at once.
     */
    private inner class AppOpenAdManager(private val disabled: Boolean = false) {
        private var appOpenAd: AppOpenAd? = null
        /**
         * Blocks overlapping load requests; both load callbacks clear it, so a failed load still
         * allows a retry.
         */
        private var loading = false
        private var loadTime: Long = 0
        var isShowing = false

        fun loadAd(context: Context) {
            if (disabled) return
            if (loading) {
                return
            }
            // A cached ad that is still fresh skips a new request; a stale one is replaced.
            if (!isAdAvailable) {
                loading = true
                val request = AdRequest.Builder().build()
                AppOpenAd.load(context, getString(R.string.app_open_ad_id), request,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            appOpenAd = ad
                            loading = false
                            loadTime = Date().time
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loading = false
                        }
                    })
                // Logged when the request is sent, whatever its outcome.
                FirebaseEventTracker.instance.logEvent("OpenAd_Load")
            }
        }

        /**
         * Needs both a cached ad and a load less than 4 hours old.
         */
        private val isAdAvailable: Boolean
            get() {
                return appOpenAd != null && isLoadTimeWithin(4)
            }

        // n is a number of hours
        private fun isLoadTimeWithin(n: Long): Boolean {
            // With the ad loaded 3 hours ago, 10,800,000 ms < 14,400,000 ms gives true; at 5
            // hours, 18,000,000 ms gives false.
            val res = Date().time - loadTime < n * 3600 * 1000
            return res
        }

        fun showOnActivity(activity: Activity) {
            showIfAvailable(activity, NoOpAdCompleteListener())
        }

        /**
         * Without a usable ad, the listener completes at once and a load starts, so a later
         * foreground can show an ad.
         */
        fun showIfAvailable(activity: Activity, onShowAdCompleteListener: OnAdCompleteListener) {
            if (disabled) return
            if (isShowing) {
                return
            }
            FirebaseEventTracker.instance.logEvent("OpenAd_ShowIfAvailable")
            if (!isAdAvailable) {
                onShowAdCompleteListener.onAdComplete()
                loadAd(activity)
                return
            }
            // Revenue is reported through AdRevenueTracker with the ad still cached, before the
            // callbacks below clear it.
            appOpenAd?.setOnPaidEventListener { adValue -> onPaidEvent(adValue) }
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // An app-open ad is shown once, so it is dropped and the next ad is loaded.
                    appOpenAd = null
                    isShowing = false
                    onShowAdCompleteListener.onAdComplete()
                    loadAd(activity)
                    InterstitialAdFacade.manager.onFullScreenAdShown()
                    FirebaseEventTracker.instance.logEvent("OpenAd_ShowOK")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowing = false
                    onShowAdCompleteListener.onAdComplete()
                    loadAd(activity)
                    FirebaseEventTracker.instance.logEvent("OpenAd_ShowFailed")
                }

                override fun onAdShowedFullScreenContent() {
                    InterstitialAdFacade.manager.onFullScreenAdShown()
                }
            }
            // Set before show(), so onActivityStarted ignores the ad's own activity and a second
            // show is refused until a callback clears it.
            isShowing = true
            appOpenAd?.show(activity)
        }

        private fun onPaidEvent(adValue: AdValue) {
            AdRevenueTracker.trackAppOpenAdRevenue(appOpenAd, adValue)
        }

        private inner class NoOpAdCompleteListener : OnAdCompleteListener {
            override fun onAdComplete() {
            }
        }
    }

}
