/*
 * Loads a single AppOpen ad through the Google Mobile Ads SDK and shows it on request, reporting
 * each outcome to an AppOpenListener. The factory either builds an instance and starts loading at
 * once, or reports APP_IS_PREMIUM and returns null. The load callback stores the ad and attaches a
 * paid-event handler and an AdContentCallback. It also retries failed loads a bounded number of
 * times within a time window. The showAd method presents the stored ad, and AdContentCallback
 * keeps showingAd and the stored ad in step with the SDK's show lifecycle.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.AdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class AppOpenAdManager private constructor(
    private val context: Context,
    private val isPremium: Boolean = false // Parameter to check if the user is a premium user
) {
    interface AppOpenListener {
        fun onAdLoaded(appOpenAdManager: AppOpenAdManager?)
        fun onAdLoadFailed(appOpenAdManager: AppOpenAdManager?)
        fun onAdEvent(
            appOpenAdManager: AppOpenAdManager?,
            adReport: AdReport = AdReport.NONE // Default no event type
        ) {
        }
    }
    companion object Factory {
        fun create(
            context: Context?,
            appOpenListener: AppOpenListener,
            isPremium: Boolean = false
        ): AppOpenAdManager? {
            // A null context and a premium user both lead to an APP_IS_PREMIUM report, with null
            // as the manager because no instance is built.
            return if (context != null && !isPremium) {
                AppOpenAdManager(context, isPremium).apply {
                    requestAd(appOpenListener)
                }
            } else {
                appOpenListener.onAdEvent(null, AdReport.APP_IS_PREMIUM)
                null
            }
        }
    }

    private var appOpenAd: AppOpenAd? = null
    private var listener: AppOpenListener? = null
    private val maxRetries = 5
    private val retryWindowMillis: Long = 8000 // 8 seconds
    private var retryCount = 0
    /**
     * This is set once at construction and never updated, so the retry window is measured from
     * object creation. For example, a failure 9000 ms after creation is not retried even when
     * retryCount is below 5.
     */
    private var lastLoadTime: Long = System.currentTimeMillis()
    var paidEventListener: PaidEventCallback<AdValue, AppOpenAd>? = null
    var showingAd: Boolean = false

    private fun requestAd(appOpenListener: AppOpenListener) {
        showingAd = false
        listener = appOpenListener

        if (isPremium) {
            // Skip ad loading for premium users
            appOpenListener.onAdEvent(this, AdReport.APP_IS_PREMIUM)
            return
        }

        // Debug mode uses a fixed test unit. Otherwise the unit comes from a string resource, and
        // a zero resource id logs an event and passes the literal "none" to load.
        val adUnitId = if (AdsManager.isDebugEnabled) {
            "ca-app-pub-3940256099942544/9257395921" // Test Ad ID
        } else {
            val resourceId = AdsManager.getInstance().admobAppOpenAdUnit

            if (resourceId != 0) {
                context.getString(resourceId)
            } else {
                Analytics.logEvent("none_unit_app_open_ads")
                "none"
            }
        }



        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                // Resetting on success gives any later run of failures the full retry count again.
                retryCount = 0
                this@AppOpenAdManager.appOpenAd = appOpenAd
                this@AppOpenAdManager.appOpenAd?.onPaidEventListener =
                    OnPaidEventListener { adValue: AdValue ->
                        trackAppOpenAdRevenue(appOpenAd, adValue)
                        // The listener is read when each paid event fires, so a paidEventListener
                        // assigned after the load still receives events.
                        val listener = paidEventListener
                        listener?.onPaidEvent(adValue, appOpenAd)
                    }
                listener?.onAdLoaded(this@AppOpenAdManager)
                Analytics.logEvent("app_open_ad_loaded")
                // Each newly loaded ad gets its own callback that reports back to this manager.
                this@AppOpenAdManager.appOpenAd?.fullScreenContentCallback =
                    AdContentCallback(this@AppOpenAdManager)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showingAd = false
                retryCount++
                val currentTime = System.currentTimeMillis()
                // Both conditions must hold. Failures one through five retry if they come within
                // 8000 ms of creation, and the sixth failure gives up whatever the time.
                if (retryCount <= maxRetries && (currentTime - lastLoadTime) < retryWindowMillis) {
                    // The retry calls requestAd again with the same listener, which resets
                    // showingAd and issues a new load.
                    requestAd(appOpenListener)
                    Analytics.logEventWithBundle(
                        "app_open_ad_retry_load",
                        Bundle().apply { putString("retry_time", retryCount.toString()) })
                } else {
                    // Clearing the stored ad means a later showAd reports instead of showing.
                    appOpenAd = null
                    listener?.onAdLoadFailed(this@AppOpenAdManager)
                    Analytics.logEvent("app_open_ad_failed_load")
                }
            }
        }
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), loadCallback)
    }

    fun showAd(activity: Activity?) {
        try {
            // While an ad is marked as showing, calls return without any report.
            if (!showingAd) {
                if (activity == null) {
                    listener?.onAdEvent(this, AdReport.ACTIVITY_NULL)
                    return
                }
                // A missing ad and a premium user both produce the APP_IS_PREMIUM report.
                if (!isPremium && appOpenAd != null) {
                    appOpenAd?.show(activity)
                } else {
                    listener?.onAdEvent(this, AdReport.APP_IS_PREMIUM)
                }
            }
        } catch (e: Exception) {
            // Any exception from show is reported with the default AdReport.NONE.
            listener?.onAdEvent(this)
        }
    }

    class AdContentCallback(private val appOpenAdManager: AppOpenAdManager) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Dismissal drops the ad, so showAd can only show again after another load.
            appOpenAdManager.appOpenAd = null
            appOpenAdManager.showingAd = false
            appOpenAdManager.listener?.onAdEvent(appOpenAdManager, AdReport.ON_AD_CLOSED)
        }

        /**
         * The ad is kept after a failed show, so a later showAd may try it again.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            appOpenAdManager.showingAd = false
            appOpenAdManager.listener?.onAdEvent(
                appOpenAdManager,
                AdReport.AdFailedToShowFullScreenContent
            )
        }

        override fun onAdImpression() {
            // Impression and showed both set showingAd, so whichever fires first blocks showAd
            // until dismissal or a show failure clears it.
            appOpenAdManager.showingAd = true
            Analytics.logEvent("app_open_ad_impr")
        }

        override fun onAdShowedFullScreenContent() {
            appOpenAdManager.showingAd = true
        }
    }
}
