/*
 * Loads and shows one rewarded AdMob ad through the Google Mobile Ads SDK and logs analytics
 * events at each outcome. The companion load creates a fresh instance, whose loadAd picks an ad
 * unit id and calls loadRewardedAdWithRetry. That method wraps each SDK load in a timeout, inside
 * a retry loop from CoroutineTaskManager. A successful load stores the ad in loadedAd and passes
 * it to the caller's RewardedLoadCallback2, so show must come after that, because showAd returns
 * false while loadedAd is null. Showing wraps the caller's callback in ForwardingShowCallback and
 * sets the rewarded flag when the SDK grants the reward.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.AdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd as AdInfo
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RewardedAd private constructor() :
    BaseAdManager(AdType.RewardedAd) {
    var adValueListener: AdValueCallback<AdValue?, AdInfo?>? = null
    private var loadedAd: AdInfo? = null
    /**
     * Starts false and becomes true only from the reward handler in showAd or from setRewarded.
     */
    private var rewarded = false

    fun setRewarded(value: Boolean) {
        rewarded = value
    }

    fun isRewardEarned(): Boolean = rewarded

    /**
     * The callback is stored in the base-class listener before loading, so the success branch can
     * find it there later.
     */
    private fun loadAd(context: Context, loadCallback: RewardedLoadCallback2) {
        listener = loadCallback
        // Debug mode takes priority; otherwise a nonzero string resource id is resolved to the
        // unit id. With neither, the placeholder id stays, an event is logged and the load is
        // still attempted with it.
        var adUnitId = "none-admob-id"
        if (AdsManager.isDebugEnabled()) {
            // Google's sample rewarded ad unit, used in test mode
            adUnitId = "ca-app-pub-3940256099942544/5224354917"
        } else if (AdsManager.getInstance().admobRewardedAdUnit != 0) {
            adUnitId = context.getString(AdsManager.getInstance().admobRewardedAdUnit)
        } else {
            Analytics.logEvent("none_unit_rewarded_ads")
        }
        // Uses the base-class timeoutMillis and maxRetries, with 300 ms between attempts.
        loadRewardedAdWithRetry(context, adUnitId, timeoutMillis, maxRetries, 300L, { ad: AdInfo ->
            loadedAd = ad
            // The paid listener is attached before the caller hears of the load, so revenue from
            // an ad shown right away still reaches both the reporter and adValueListener.
            ad.setOnPaidEventListener { adValue: AdValue ->
                AdPaidEventReporter.reportPaidEvent(ad, adValue)
                adValueListener?.onAdValue(adValue, ad)
                Unit
            }
            // The listener field has a wider type than RewardedLoadCallback2, so it is checked
            // before the cast.
            if (listener is RewardedLoadCallback2) {
                (listener as RewardedLoadCallback2).onAdLoaded(this@RewardedAd, ad)
            }
        }, { adError: LoadAdError ->
            reset()
            // Failure, timeout and other errors each call reset before logging their own event.
            Analytics.logEvent("AdmobRewarded_FailedToLoad")
        }, {
            reset()
            Analytics.logEvent("AdmobRewarded_OnTimeout")
        }, { error: Throwable ->
            reset()
            Analytics.logEvent("AdmobRewarded_OnError")
        }, { retry, error ->
            Analytics.logEvent("AdmobRewarded_retry_load", Bundle().apply {
                putString(
                    "retry_time",
                    retry.toString()
                )
            })
        })
    }

    /**
     * A true result only means showing was requested, not that the ad was seen or the reward
     * earned.
     */
    fun show(activity: Activity?, fullScreenContentCallback: FullScreenCallbackBase): Boolean {
        if (activity == null) {
            return false
        }
        return showAd(activity, fullScreenContentCallback)
    }

    private fun showAd(activity: Activity, callback: FullScreenCallbackBase): Boolean {
        if (loadedAd == null) {
            return false
        }
        // The content callback is set before show, so the showed and impression events reach the
        // wrapper.
        loadedAd?.setFullScreenContentCallback(ForwardingShowCallback(callback))
        // The SDK calls this lambda when the user earns the reward.
        loadedAd?.show(activity) {
            setRewarded(true)
        }
        return true
    }

    /**
     * Each event goes to the wrapped callback first, and the wrapper's own logging or notification
     * follows.
     */
    internal class ForwardingShowCallback(private val callback: FullScreenCallbackBase) :
        FullScreenCallbackBase() {
        override fun onAdDismissed() {
            callback.onAdDismissed()
            // AdsManager is told of the dismissal only after the caller has handled it.
            AdsManager.onRewardedDismissed()
        }

        override fun onAdShowed() {
            callback.onAdShowed()
        }

        override fun onAdImpression() {
            callback.onAdImpression()
            Analytics.logEvent("BRewarded_impr", Bundle().apply {
                putString("type", "Admob")
            })
            Analytics.logEvent("rewarded_ad_impr")
        }

        override fun onAdClicked() {
            callback.onAdClicked()
        }

        override fun onAdFailedToShow(error: AdError) {
            callback.onAdFailedToShow(error)
            Analytics.logEvent("BRewarded_FailedToShow", Bundle().apply {
                putString("type", "Admob")
            })
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context?, loadCallback: RewardedLoadCallback2) {
            // With no context, nothing is loaded and the callback completes at once.
            if (context == null) {
                loadCallback.onLoadComplete()
                return
            }
            // A new instance per load keeps the loaded ad and reward flag of different loads
            // apart.
            RewardedAd().loadAd(context, loadCallback)
        }

        @JvmStatic
        fun loadRewardedAdWithTimeout(
            context: Context,
            adUnitId: String,
            onLoaded: (AdInfo) -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            timeoutMs: Long = 15_000L,
            onError: ((Throwable) -> Unit)? = null
        ) {
            // Single-attempt variant: one timed load with no retry loop.
            CoroutineTaskManager.runWithTimeout(
                timeoutMillis = timeoutMs,
                onTimeout = onTimeout,
                onError = { onError?.invoke(it) }
            ) {
                val request = AdRequest.Builder().build()

                suspendCancellableCoroutine<Unit> { cont ->
                    AdInfo.load(
                        context,
                        adUnitId,
                        request,
                        object : RewardedAdLoadCallback() {
                            override fun onAdLoaded(ad: AdInfo) {
                                // The isActive check lets only the first outcome through, and
                                // nothing after cancellation. The coroutine is resumed before the
                                // caller's callback runs.
                                if (cont.isActive) {
                                    cont.resume(Unit)
                                    onLoaded(ad)
                                }
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                if (cont.isActive) {
                                    // The load error becomes an exception at the suspension point,
                                    // so the timed block ends exceptionally as well as calling
                                    // onFailed.
                                    cont.resumeWithException(Exception(adError.message))
                                    onFailed(adError)
                                }
                            }
                        }
                    )
                }
            }
        }

        @JvmStatic
        fun loadRewardedAdWithRetry(
            context: Context,
            adUnitId: String,
            timeoutMs: Long = 15_000L,
            maxRetries: Int = 1,
            retryDelayMs: Long = 100L,
            onLoaded: (AdInfo) -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            onError: (Throwable) -> Unit,
            onRetry: (retryCount: Int, error: Throwable) -> Unit = { _, _ -> }
        ) {
            // Each attempt starts a new timed load with a fresh AdRequest.
            CoroutineTaskManager.runWithRetry(
                attempts = maxRetries,
                delayMillis = retryDelayMs,
                onRetry = onRetry,
                onError = onError
            ) {
                // The attempt joins this job afterwards, so it ends only when the timed load has
                // finished, timed out or failed, and attempts do not overlap.
                val timeoutJob = CoroutineTaskManager.runWithTimeout(
                    timeoutMillis = timeoutMs,
                    onTimeout = onTimeout,
                    onError = onError
                ) {
                    val request = AdRequest.Builder().build()

                    suspendCancellableCoroutine<Unit> { cont ->
                        AdInfo.load(
                            context,
                            adUnitId,
                            request,
                            object : RewardedAdLoadCallback() {
                                // Same guard as the single-attempt variant: the first outcome
                                // wins, and the coroutine resumes before onLoaded runs.
                                override fun onAdLoaded(ad: AdInfo) {
                                    if (cont.isActive) {
                                        cont.resume(Unit)
                                        onLoaded(ad)
                                    }
                                }

                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    if (cont.isActive) {
                                        // Resuming with an exception ends the timed block
                                        // exceptionally, and onFailed is still called.
                                        cont.resumeWithException(Exception(adError.message))
                                        onFailed(adError)
                                    }
                                }
                            }
                        )
                    }
                }

                // Wait for the timeout job to complete
                timeoutJob.join()
            }
        }
    }
}
