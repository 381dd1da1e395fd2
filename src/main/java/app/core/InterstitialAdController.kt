/*
 * Loads a Google Mobile Ads interstitial and later shows it with added analytics. The controller
 * can only be created by the companion load. load creates a controller and calls prepareLoad,
 * which resets the loading state shared with BaseAdManager, stores the callback, starts loadAd and
 * arms an optional timeout. loadAd retries failed loads while the retry count and time window
 * allow. A successful load stores the ad, wires revenue tracking, cancels the timeout and hands
 * the controller to InterstitialLoadCallback, after which callers use show, whose callback is
 * wrapped to report dismissals, failures and impressions.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.AdsManager
import com.alroren.core.InterstitialAdFacade
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterstitialAdController private constructor(
    shouldReloadIfErrorOccurs: Boolean = true
) : BaseAdManager(AdType.InterstitialAd, shouldReloadIfErrorOccurs) {

    private val adTag = "BInterstitialAd"
    /**
     * Set by callers and invoked after AdRevenueTracker for each paid event of the loaded ad.
     */
    var paidEventListener: PaidEventCallback<AdValue, AdManagerInterstitialAd>? = null
    /**
     * Stays null until onAdLoaded runs, and is null again after clearListener, so showAd then
     * fails with code -95.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null

    private fun loadAd(context: Context?) {
        // A null context ends the call silently, so no callback fires and no retry is counted.
        if (context == null) return
        val interstitialId = if (AdsManager.isDebugEnabled())
            "ca-app-pub-3940256099942544/1033173712"
        else {
            // A unit resource id of 0 means none is configured, so an event is logged and a fixed
            // string replaces the resource lookup.
            if (AdsManager.getInstance().getAdmobInterstitialAdUnit() != 0)
                context.getString(AdsManager.getInstance().getAdmobInterstitialAdUnit())
            else {
                Analytics.helper.logEvent("none_unit_full_ads")
                "none-admob-id"
            }
        }
        AdManagerInterstitialAd.load(
            context,
            interstitialId,
            AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    // Resetting here makes a later failure count its retries from zero again.
                    retryCount = 0
                    this@InterstitialAdController.interstitialAd = interstitialAd
                    // prepareLoad clears loadingFlag, so only the first onAdLoaded after it
                    // reaches the listener, though the ad reference above is stored either way.
                    if (loadingFlag.compareAndSet(false, true)) {
                        this@InterstitialAdController.interstitialAd?.let { ad ->
                            ad.onPaidEventListener = OnPaidEventListener { adValue ->
                                AdRevenueTracker.trackInterstitialAdRevenue(ad, adValue)
                                paidEventListener?.onPaidEvent(adValue, ad)
                            }
                        }
                        if (isTimeoutEnabled) {
                            // Cancels the timeout posted by prepareLoad so it cannot fire after a
                            // successful load.
                            handler.removeCallbacks(timeoutRunnable)
                        }
                        (adListener as? InterstitialLoadCallback)?.onAdLoaded(
                            this@InterstitialAdController,
                            interstitialAd
                        )
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    retryCount++
                    if (retryCount <= maxRetries && (System.currentTimeMillis() - lastLoadTime < loadTimeoutMillis)) {
                        loadAd(context)
                        Analytics.helper.logEventWithBundle(
                            "AdmobInter_retry_load",
                            Bundle().apply { putString("retry_time", retryCount.toString()) })
                        return
                    }
                    // Reached once retries run out or the time window has passed.
                    incrementAttempt()
                    Analytics.helper.logEvent("AdmobInter_FailedToLoad")
                }
            }
        )
    }

    private fun showAd(activity: Activity, fullScreenContentCallback: FullScreenContentCallback): Boolean {
        if (interstitialAd == null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                AdError(-95, "adManagerInterstitialAd = NULL", "InterstitialAd")
            )
            return false
        }
         // The wrapper is installed before show so that the first full-screen events already pass
         // through it.
         interstitialAd?.fullScreenContentCallback = FullScreenCallbackWrapper(fullScreenContentCallback)
         interstitialAd?.show(activity)
        return true
    }

    private fun prepareLoad(context: Context, loadCallback: InterstitialLoadCallback) {
        loadingFlag.set(false)
        attemptCount.set(0)
        adListener = loadCallback
        loadAd(context)
        if (isTimeoutEnabled) {
            handler.postDelayed(timeoutRunnable, timeoutMillis)
        }
    }

    override fun clearListener() {
        super.clearListener()
        // Dropping the ad makes a later show report failure code -95.
        interstitialAd = null
    }

    companion object {

        @JvmStatic
        fun load(context: Context, loadCallback: InterstitialLoadCallback, shouldReloadIfErrorOccurs: Boolean = true) {
            // The new controller is not returned, so callers receive it only through onAdLoaded.
            InterstitialAdController(shouldReloadIfErrorOccurs).prepareLoad(context, loadCallback)
        }

    }

    fun show(activity: Activity?, fullScreenContentCallback: FullScreenContentCallback): Boolean {
        if (activity == null) {
            // A null activity reports code -99 and logs an event without touching the stored ad.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                AdError(-99, "Activity = NULL", "Activity")
            )
            Analytics.helper.logEvent("activity_is_null")
            return false
        }
        return showAd(activity, fullScreenContentCallback)
    }

    /**
     * Adds analytics and facade notification around the caller's callback, while clicks and shown
     * events pass straight through.
     */
    class FullScreenCallbackWrapper(
        private val originalCallback: FullScreenContentCallback
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // The facade is notified before the caller's own dismissal handler runs.
            InterstitialAdFacade.onFullScreenAdDismissed()
            originalCallback.onAdDismissedFullScreenContent()
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            originalCallback.onAdFailedToShowFullScreenContent(error)
            Analytics.helper.logEventWithBundle("BInter_FailedToShow", Bundle().apply {
                putString("type", "Admob")
            })
        }

        override fun onAdImpression() {
            originalCallback.onAdImpression()
            Analytics.helper.logEventWithBundle("BInter_impr", Bundle().apply {
                putString("type", "Admob")
            })
            Analytics.helper.logEvent("interstitial_ad_impr")
        }

        override fun onAdClicked() {
            originalCallback.onAdClicked()
        }

        override fun onAdShowedFullScreenContent() {
            originalCallback.onAdShowedFullScreenContent()
        }
    }
}
