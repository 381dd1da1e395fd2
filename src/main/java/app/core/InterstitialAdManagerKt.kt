package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alroren.core.AdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The interstitial manager that InterstitialAdFacade drives (Ad Manager interstitials, shows
 * gated by the gaps in AdsConfigurator); app.core.InterstitialAdManager is the one AdsManager
 * drives.
 */
class InterstitialAdManagerKt private constructor() {

    companion object {
        /**
         * Default age limit for isAdAvailable; an ad loaded earlier than this is discarded.
         */
        val cacheTimeoutMillis = 10 * 60 * 1000L // 10 minutes

        /** High eCPM ad unit names */
        private val highCpmUnitIds = listOf(
            "HigheCPM_Interstitial_Unity_High",
            "HigheCPM_Interstitial_Unity_Med",
            "HigheCPM_Interstitial_Unity_Low",
            "Interstitial_Android",
        )

        @JvmStatic
        fun getInstance(): InterstitialAdManagerKt {
            return SingletonHolder.getInstance()
        }

        @JvmStatic
        /**
         * Sets the last shown time for the ad.
         * This method ensures the provided time is valid and not in the future;
         * invalid times will reset the last shown time to the current time.
         *
         * @param time The timestamp in milliseconds since the epoch.
         */
        fun setLastShownTime(time: Long) {
            // Future or negative times are clamped to now, which starts a full cooldown instead of
            // letting the elapsed time go negative.
            if (time > System.currentTimeMillis() || time < 0L) {
                getInstance().lastShownTime.set(System.currentTimeMillis())
            } else {
                getInstance().lastShownTime.set(time)
            }
        }

        /**
         * Loads an Ad Manager interstitial ad; returns false if context or ad unit id is missing.
         **/
        fun loadAdWithCallbacks(
            context: Context?,
            adUnitId: String?,
            onAdLoaded: (AdManagerInterstitialAd) -> Unit,
            onAdFailedToLoad: () -> Unit,
        ): Boolean {
            if (context == null || adUnitId == null)
                return false
            val adRequest = AdManagerAdRequest.Builder().build()
            // Returning true only means the request was started. The loaded ad goes to the caller
            // and is not stored in this manager.
            AdManagerInterstitialAd.load(context, adUnitId, adRequest, AdManagerLoadCallback(
                onFailed = {
                    onAdFailedToLoad.invoke()
                },
                onLoaded = { ad ->
                    onAdLoaded.invoke(ad)
                }
            ))
            return true
        }

        /**
         * Loads an interstitial ad; returns false if context or ad unit id is missing.
         **/
        fun loadInterstitialAd(
            context: Context?,
            adUnitId: String?,
            onAdLoaded: (interstitialAd: InterstitialAd) -> Unit,
            onAdFailedToLoad: () -> Unit,
        ): Boolean {
            if (context == null || adUnitId == null)
                return false
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, adUnitId, adRequest,
                InterstitialLoadCallback(onAdFailedToLoad, onLoaded = { ad ->
                    ad.setOnPaidEventListener { adValue ->
                        AdRevenueTracker.trackInterstitialAdRevenue(ad, adValue)
                    }
                    onAdLoaded.invoke(ad)
                }))
            return true
        }

        private class InterstitialLoadCallback(
            private val onFailed: () -> Unit,
            private val onLoaded: (interstitialAd: InterstitialAd) -> Unit,
        ) : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                onLoaded.invoke(ad)
            }

            override fun onAdFailedToLoad(e: LoadAdError) {
                onFailed.invoke()
            }
        }

        class AdManagerLoadCallback(
            private val onFailed: () -> Unit,
            private val onLoaded: (interstitialAd: AdManagerInterstitialAd) -> Unit,
        ) : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                // Revenue tracking is attached before the ad is handed to the caller, so paid
                // events are recorded even if the caller adds no listener.
                ad.onPaidEventListener = OnPaidEventListener { adValue ->
                    AdRevenueTracker.trackInterstitialAdRevenue(ad, adValue)
                }
                onLoaded.invoke(ad)
            }

            override fun onAdFailedToLoad(e: LoadAdError) {
                onFailed.invoke()
            }
        }

        @JvmStatic
        /**
         * Marks the ad as shown now, updating the last shown timestamp.
         *
         * Note: This action does not trigger an ad display.
         */
        fun markAdShown() {
            getInstance().lastShownTime.set(System.currentTimeMillis())
        }

        @JvmStatic
        /**
         * Starts loading an interstitial ad for later display.
         *
         * @param context The Context needed to load the ad.
         */
        fun preloadAd(context: Context?) {
            getInstance().reloadAd(context)
        }

        @JvmStatic
        /**
         * Show Ad with cooldown time
         */
        fun showAd(activity: Activity?, adListener: AdListener? = null, forceAd: Boolean = false): Boolean {
            return getInstance().showAdWithCooldown(activity, adListener, forceAd)
        }
        //Default source
        var source: String = "unknown"

        @JvmStatic
        /** Show Ad on demand */
        fun showAdOnDemand(activity: Activity?, adListener: AdListener? = null, forceAd: Boolean = false): Boolean {
            return getInstance().showAdWithCooldown(activity, adListener, forceAd, true)
        }

        @JvmStatic
        /**
         * Shows the ad only if at least [timeWindowMillis] passed since the last one.
         */
        fun showAdWithin(activity: Activity?, adListener: AdListener? = null, forceAd: Boolean = false, timeWindowMillis: Long): Boolean {
            return getInstance().tryShowAdWithin(activity, adListener, forceAd, timeWindowMillis)
        }
    }

    /**
     * The instance is created when SingletonHolder is first accessed. Kotlin object initialization
     * is thread-safe.
     */
    private object SingletonHolder {
        fun getInstance(): InterstitialAdManagerKt {
            return instance
        }

        private val instance = InterstitialAdManagerKt()
    }

    /** Callback for Paid Event Listener */
    var paidEventListener: PaidEventCallback<AdValue, AdManagerInterstitialAd>? = null
    private var retryCount = 0
    private var interstitialAd: AdManagerInterstitialAd? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val adIdCache: HashMap<String, String> = HashMap()
    /**
     * Starts at 0, so the first show after launch passes every interval check.
     */
    private val lastShownTime = AtomicLong(0L)
    private val lastLoadedTime = AtomicLong(0L)
    private val maxRetries = 5

    private fun loadAd(context: Context?) {
        if (context == null) return
        val adUnitId: String = if (AdsManager.initializer.isDebugEnabled()) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            // A resource id of 0 means no unit is configured. Passing 0 to getString would throw
            // Resources.NotFoundException.
            if (AdsManager.initializer.getInstance().admobInterstitialAdUnit != 0) {
                context.getString(AdsManager.initializer.getInstance().admobInterstitialAdUnit)
            } else {
                Analytics.helper.logEvent("none_unit_full_ads")
                "none-admob-id"
            }
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(context, adUnitId, adRequest, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                retryCount = 0
                this@InterstitialAdManagerKt.interstitialAd = interstitialAd
                lastLoadedTime.set(System.currentTimeMillis()) // Track load time
                Analytics.helper.logEvent("inter_ad_loaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Retries fire immediately, with no delay. A success resets the counter, so at
                // most maxRetries extra attempts follow a run of failures.
                retryCount++
                if (retryCount <= maxRetries) {
                    // The retry reuses the same context, so a failed load keeps holding it until
                    // the retries stop.
                    loadAd(context)
                    val bundle = Bundle()
                    bundle.putString("retry_time", retryCount.toString())
                    Analytics.helper.logEventWithBundle("inter_ad_retry_load", bundle)
                } else {
                    Analytics.helper.logEvent("inter_ad_failed_load")
                }
            }
        })
    }

    /**
     * Shows the interstitial ad if available. If forceAd is true or activity is null, the listener is closed immediately.
     * Without a loaded ad it starts a load and returns false.
     * Automatically re-loads ads after dismissal or failure.
     */
    private fun showAd2(activity: Activity?, listener: AdListener? = null, forceAd: Boolean = false): Boolean {
        // forceAd skips the ad entirely but still reports true and closes the listener, which the
        // caller treats as completed.
        if (forceAd || activity == null) {
            listener?.onAdClosed()
            return true
        }

        // Without a ready ad this only starts a load; the ad appears on a later call, not this
        // one.
        if (interstitialAd == null) {
            loadAd(activity)
            return false
        } else {
            // These callbacks are attached right before show, so they capture this call's listener
            // rather than one from an earlier show.
            interstitialAd?.let { ad ->
                ad.onPaidEventListener = OnPaidEventListener { adValue ->
                    AdRevenueTracker.trackInterstitialAdRevenue(ad, adValue)
                    paidEventListener?.onPaidEvent(adValue, ad)
                }
            }
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    Analytics.helper.logEventWithBundle("ad_clicked_interstitial",
                        Bundle().apply { putString("from", source) })
                }
                override fun onAdImpression() {
                    Analytics.helper.logEvent("interstitial_ad_impr")
                }
                // The show time is recorded only on dismissal, so a failed show does not start the
                // cooldown.
                override fun onAdDismissedFullScreenContent() {
                    lastShownTime.set(System.currentTimeMillis())  // Record the show time
                    // An interstitial can be shown only once. It is cleared before reloading so
                    // the next show cannot reuse it.
                    interstitialAd = null  // Clear the reference
                    listener?.onAdClosed()
                    loadAd(activity) // Attempt to reload ad
                }

                // The reference is dropped and the listener closed just as on dismissal, so the
                // caller continues either way.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null  // Clear the reference
                    listener?.onAdClosed()
                    loadAd(activity) // Try to reload ad even if failed
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    listener?.onAdLoaded()
                }
            }
            interstitialAd?.show(activity)
            return true
        }
    }

    fun showAdWithCooldown(activity: Activity?, listener: AdListener? = null, forceAd: Boolean = false, shouldIntervalPassed: Boolean = false): Boolean {
        // Returning true here means the request was handled without showing an ad. The listener is
        // still closed, so callers can always continue their flow from onAdClosed.
        if (System.currentTimeMillis() - lastShownTime.get() < AdsManager.initializer.getInstance().interAdIntervalTime && !shouldIntervalPassed) {
            listener?.onAdClosed()
            return true
        }
        // On-demand calls (shouldIntervalPassed = true) skip the regular interval above and are
        // gated only by forceAdIntervalTime.
        if (System.currentTimeMillis() - lastShownTime.get() < AdsManager.initializer.getInstance().forceAdIntervalTime && shouldIntervalPassed) {
            listener?.onAdClosed()
            return true
        }
        val shown = showAd2(activity, listener, forceAd)
        // showAd2 returns false only when no ad was loaded, and it does not close the listener in
        // that case. Closing it here means every non-shown path calls onAdClosed exactly once.
        if (!shown) {
            listener?.onAdClosed()
        }
        return shown
    }

    fun tryShowAdWithin(activity: Activity?, listener: AdListener? = null, forceAd: Boolean = false, timeWindowMillis: Long): Boolean {
        // Same contract as showAdWithCooldown, but the caller supplies the window. With a window
        // of 60000, a call 45 s after the last show closes the listener and returns true.
        if (System.currentTimeMillis() - lastShownTime.get() < timeWindowMillis) {
            listener?.onAdClosed()
            return true
        }
        val shown = showAd2(activity, listener, forceAd)
        if (!shown) {
            listener?.onAdClosed()
        }
        return shown
    }

    fun hasAd(): Boolean {
        return interstitialAd != null
    }

    fun isIntervalElapsed(): Boolean {
        return System.currentTimeMillis() - lastShownTime.get() >= AdsManager.initializer.getInstance().forceAdIntervalTime
    }

    fun isElapsedAtLeast(elapsed: Long): Boolean {
        return System.currentTimeMillis() - lastShownTime.get() >= elapsed
    }

    fun isCooldownElapsed(): Boolean {
        return System.currentTimeMillis() - lastShownTime.get() >= AdsManager.initializer.getInstance().interAdIntervalTime
    }

    fun isExtendedCooldownElapsed(): Boolean {
        // Both intervals must pass together. For example, an interval of 30000 plus extra time of
        // 15000 requires 45 s since the last show.
        return (System.currentTimeMillis() - lastShownTime.get()) >= (AdsManager.initializer.getInstance().extraTimeToShowAd + AdsManager.initializer.getInstance().interAdIntervalTime)
    }

    /**
     * Returns true if a loaded ad is younger than [timeout]; otherwise drops it and starts a new load.
     */
    fun isAdAvailable(context: Context?, timeout: Long = cacheTimeoutMillis): Boolean {
        // With the 10-minute default, an ad loaded at T is still usable at T+9 min. At T+11 min it
        // is dropped and a fresh load starts, so this call returns false.
        if (interstitialAd != null && (System.currentTimeMillis() - lastLoadedTime.get()) < timeout) {
            return true
        } else {
            // Cleared before reloading so that hasAd() reports false until the new load succeeds.
            interstitialAd = null
            reloadAd(context) // Start loading a new ad if not available
        }
        return false
    }

    fun reloadAd(context: Context?) {
        loadAd(context)
    }
}
