/*
 * Loads and shows one rewarded ad per manager instance through the Google Mobile Ads SDK. Callers
 * start with loadRewarded, which builds a fresh manager, resets its load state and starts a
 * request. The manager is handed back through LoadCallback.onAdLoaded, and the caller then uses it
 * to call show. Failed loads retry while the retry count and elapsed time allow, and a timeout
 * runnable is posted alongside the load when timeouts are enabled.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Private, so instances come only from loadRewarded.
 */
class AdmobRewardedManager private constructor(
    createOnInit: Boolean = true,
) : BaseAdManager(AdType.RewardedAd,createOnInit) {
    private var rewardedAd: RewardedAd? = null


    /**
     * Optional caller hook, read when each paid event fires, so it can be set after loading; it
     * runs after the revenue tracker has recorded the value.
     */
    var paidEventListener: PaidEventCallback<AdValue, RewardedAd>? = null

    private fun loadAd(context: Context) {
        val adsInitializer = AdsManager
        // Debug mode uses a fixed test unit. Otherwise the configured string resource is used, and
        // a zero resource ID logs an event and falls back to a placeholder ID.
        val adUnitId = if (adsInitializer.isDebugEnabled()) {
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            if (adsInitializer.getInstance().admobRewardedAdUnit != 0) {
                context.getString(adsInitializer.getInstance().admobRewardedAdUnit)
            } else {
                Analytics.logEvent("none_unit_rewarded_ads")
                "none-admob-id"
            }
        }
        RewardedAd.load(
            context,
            adUnitId,
            AdManagerAdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    this@AdmobRewardedManager.rewardedAd = ad
                    retryCount = 0 // Reset retry count on success
                    // Only the first success after reload, while loadingFlag is still false,
                    // attaches the paid-event listener, cancels the timeout and notifies the
                    // listener. If the flag is already true, the ad is still stored but nothing is
                    // notified.
                    if (loadingFlag.compareAndSet(false, true)) {
                        this@AdmobRewardedManager.rewardedAd?.let { loadedAd ->
                            loadedAd.onPaidEventListener = OnPaidEventListener { value ->
                                AdRevenueTracker.trackRewardedAdRevenue(loadedAd, value)
                                paidEventListener?.onPaidEvent(value, loadedAd)
                            }
                        }
                        if (isTimeoutEnabled) {
                            handler.removeCallbacks(timeoutRunnable)
                        }
                        (adListener as? LoadCallback)?.onAdLoaded(
                            this@AdmobRewardedManager, ad
                        )
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    retryCount++
                    if (retryCount <= maxRetries && System.currentTimeMillis() - lastLoadTime < loadTimeoutMillis) {
                        loadAd(context)
                        // Logged after the new request starts, because loadAd returns before the
                        // load completes.
                        Analytics.logEventWithBundle(
                            "AdmobRewarded_retry_load",
                            Bundle().apply { putString("retry_time", retryCount.toString()) })
                    } else {
                        Analytics.logEvent("AdmobRewarded_FailedToLoad")
                        incrementAttempt()
                    }
                }
            })
    }

    private fun showAd(
        activity: Activity, fullScreenCallback: FullScreenContentCallback
    ): Boolean {
        if (rewardedAd == null) {
            return false
        }
        // Set before show, so every full-screen event reaches both the caller and the analytics
        // logging.
        rewardedAd?.fullScreenContentCallback = FullScreenCallbackWrapper(fullScreenCallback)
        rewardedAd?.show(activity, object : OnUserEarnedRewardListener {
            override fun onUserEarnedReward(p0: RewardItem) {
                // Earning the reward only sets isPaused; the RewardItem is not passed on.
                isPaused = true
            }
        })
        // Cleared right after show, so a second show on this manager returns false.
        rewardedAd = null
        return true
    }


    private fun reload(context: Context, callback: LoadCallback) {
        // Resetting loadingFlag and attemptCount lets the next onAdLoaded pass its compareAndSet
        // and notify the callback.
        loadingFlag.set(false)
        attemptCount.set(0)
        this.adListener = callback
        loadAd(context)
        // Posted after the request starts and removed in onAdLoaded when the load arrives first.
        if (isTimeoutEnabled) {
            handler.postDelayed(timeoutRunnable, timeoutMillis)
        }
    }

    fun show(activity: Activity?, fullScreenCallback: FullScreenContentCallback): Boolean {
        return if (activity == null) {
            false
        } else {
            showAd(activity, fullScreenCallback)
        }
    }

    /**
     * Forwards each event to the caller's callback first, then adds logging. Dismissal also tells
     * InterstitialAdFacade that a full-screen ad closed.
     */
    private class FullScreenCallbackWrapper(
        private val originalCallback: FullScreenContentCallback
    ) : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            originalCallback.onAdFailedToShowFullScreenContent(error)
            Analytics.logEventWithBundle(
                "BRewarded_FailedToShow", Bundle().apply {
                    putString("type", "Admob")
                })
        }

        override fun onAdShowedFullScreenContent() {
            originalCallback.onAdShowedFullScreenContent()
        }

        override fun onAdDismissedFullScreenContent() {
            originalCallback.onAdDismissedFullScreenContent()
            InterstitialAdFacade.onFullScreenAdDismissed()
        }

        override fun onAdImpression() {
            originalCallback.onAdImpression()
            Analytics.logEventWithBundle(
                "BRewarded_impr", Bundle().apply {
                    putString("type", "Admob")
                }
            )
            Analytics.logEvent("rewarded_ad_impr")

        }

        override fun onAdClicked() {
            originalCallback.onAdClicked()
        }
    }

    companion object {
        @JvmStatic
        fun loadRewarded(context: Context?, loaderCallback: LoadCallback) {
            // A null context fails at once through onAdFailed, without creating a manager.
            if (context == null) {
                return loaderCallback.onAdFailed()
            }
            // Each call builds a new manager; the caller receives it in onAdLoaded and must keep
            // it in order to show the ad.
            AdmobRewardedManager().reload(context, loaderCallback)

        }
    }

}
