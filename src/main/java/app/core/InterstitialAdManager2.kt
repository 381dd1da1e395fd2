package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.AdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Manager for Admob's Interstitial Ad Type. Implementation of BaseAdManager,
 * extended to handle Interstitial ads from Admob.
 *
 * @see BaseAdManager
 *
 */
class InterstitialAdManager2 private constructor() : BaseAdManager(AdType.InterstitialAd) {
    /**
     * Represents loaded Interstitial Ad. Initially is null, once unloaded - becomes null again
     */
    private var loadedAd: InterstitialAd? = null

    /**
     * Register a listener for Ad price information
     */
    var adValueListener: AdValueCallback<AdValue, InterstitialAd>? = null

    /**
     * Logging tag
     */
    private val logTag = "BInterstitialAd"

    /**
     * Callback for successful Ad loading from Advert client.
     *
     * Stores the Ad, attaches the paid event listener and notifies the load callback.
     */
    private fun InterstitialAdManager2.onAdLoaded(ad: InterstitialAd) {
        // The ad is stored before the load callback runs, so the callback can show it right away.
        loadedAd = ad
        // The paid listener is attached to each loaded ad and always reports first, then forwards
        // to the optional adValueListener.
        ad.setOnPaidEventListener { adValue ->
            AdPaidEventReporter.report(ad, adValue)
            adValueListener?.onAdValue(adValue, ad)
        }
        (currentCallback() as? InterstitialLoadCallback2)?.onAdLoaded(this, ad)
    }

    /**
     * Callback for failed Ad loading from Advert client.
     *
     */
    private fun InterstitialAdManager2.onLoadFailed(error: LoadAdError) {
        // Track event fail to load
        Analytics.tracker.logEvent("AdmobInter_FailedToLoad")
    }

    /**
     * Callback for Ad loading that timed out.
     *
     */
    private fun InterstitialAdManager2.onLoadTimeout() {
        // Track event on timeout
        Analytics.tracker.logEvent("AdmobInter_OnTimeout")
    }

    /**
     * Callback for Ad loading that ended with an error.
     *
     */
    private fun InterstitialAdManager2.onLoadError(error: Throwable) {
        resetLoading()
        // Track event on error
        Analytics.tracker.logEvent("AdmobInter_OnError")
    }

    /**
     * Callback for a retried Ad loading attempt.
     *
     */
    private fun onRetryLoad(retryCount: Int, error: Throwable) {
        // Track retry
        Analytics.tracker.logEvent("AdmobInter_retry_load", Bundle().apply {
            // The retry count is sent as a string parameter.
            putString("retry_time", retryCount.toString())
        })
    }

    /**
     * Shows the loaded Ad. If the activity is missing, reports the failure through the callback.
     *
     * @see FullScreenCallbackBase
     */
    fun showAd(activity: Activity?, fullScreenContentCallback: FullScreenCallbackBase): Boolean {
        if (activity == null) {
            // The failure is reported both through the callback and through the false return
            // value.
            fullScreenContentCallback.onAdFailedToShow(
                AdError(-99, "Activity = NULL", "Activity")
            )
            Analytics.tracker.logEvent("activity_is_null")
            return false
        }
        return showLoadedAd(activity, fullScreenContentCallback)
    }

    /**
     * Show fullscreen Ad. If no Ad is loaded - calls the onAdFailedToShow method from Callback.
     *
     * @see requestAd
     */
    private fun showLoadedAd(
        activity: Activity,
        callback: FullScreenCallbackBase
    ): Boolean {
        // The field is read once so that the null check and the callback setup refer to the same
        // ad.
        val ad = loadedAd
        if (ad == null) {
            callback.onAdFailedToShow(
                AdError(
                    -95,
                    "adManagerInterstitialAd = NULL",
                    "InterstitialAd"
                )
            )
            return false
        }
        // The caller's callback is wrapped so that AdsManager learns of the close before the
        // caller does, and impressions and show failures are logged.
        ad.setFullScreenContentCallback(object : FullScreenCallbackBase() {
            override fun onAdDismissed() {
                AdsManager.onInterstitialClosed()
                callback.onAdDismissed()
            }

            override fun onAdShowed() {
                callback.onAdShowed()
            }

            override fun onAdImpression() {
                callback.onAdImpression()
                Analytics.tracker.logEvent("BInter_impr", Bundle().apply {
                    putString("type", "Admob")
                })
                Analytics.tracker.logEvent("interstitial_ad_impr")
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }

            override fun onAdFailedToShow(error: AdError) {
                callback.onAdFailedToShow(error)
                Analytics.tracker.logEvent("BInter_FailedToShow", Bundle().apply {
                    putString("type", "Admob")
                })
            }
        })
        loadedAd?.show(activity)
        return true
    }

    /**
     * Registers the load callback and starts loading Ad.
     */
    private fun loadAdWithCallback(context: Context, loadCallback: InterstitialLoadCallback2) {
        // The callback must be registered before the request starts, because onAdLoaded looks it
        // up through currentCallback().
        setCallback(loadCallback)
        requestAd(context)
    }

    /**
     * Start loading Ad with retries. Does nothing without a context.
     */
    private fun requestAd(context: Context?) {
        // Without a context nothing is requested, and the registered callback is never notified.
        if (context == null) {
            return
        }
        // The load callbacks are extension functions on the manager, so the lambdas call them
        // through this reference.
        val manager = this
        val adUnitId: String
        val interstitialAdkey = AdsManager
        if (interstitialAdkey.isDebugEnabled()) {
            // In test mode a fixed test unit id is used instead of the configured resource.
            adUnitId = "ca-app-pub-3940256099942544/1033173712"
        } else {
            // A resId of 0 means no unit is configured; the event is logged and the request still
            // goes out with a placeholder id.
            if (interstitialAdkey.getInstance().admobInterstitialAdUnit != 0) {
                adUnitId = context.getString(interstitialAdkey.getInstance().admobInterstitialAdUnit)
            } else {
                Analytics.tracker.logEvent("none_unit_full_ads")
                adUnitId = "none-admob-id"
            }
        }
        // The retry delay of 300 ms here overrides the default of 100 ms.
        loadAdWithRetryCore(context,
            adUnitId = adUnitId,
            timeoutMillis = manager.timeoutMillis,
            retries = manager.maxRetries,
            retryDelayMillis = 300,
            onLoaded = {
                manager.onAdLoaded(it)
            },
            onFailed = {
                manager.onLoadFailed(it)
            },
            onTimeout = {
                manager.onLoadTimeout()
            },
            onError = {
                manager.onLoadError(it)
            },
            onRetry = ::onRetryLoad
        )
    }

    /**
     * The loaded ad reference is released along with the base state.
     */
    override fun onCleared() {
        super.onCleared()
        loadedAd = null
    }

    companion object {
        /**
         * Loads an Ad once, giving up after the timeout.
         */
        @JvmStatic
        fun loadAdWithTimeoutCore(
            context: Context,
            adUnitId: String,
            onLoaded: (InterstitialAd) -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            timeoutMillis: Long = 15_000L,
            onError: ((Throwable) -> Unit)? = null
        ) {
            // Without an onError handler, errors from the timed block are dropped.
            CoroutineTaskManager.runWithTimeout(
                timeoutMillis = timeoutMillis,
                onTimeout = { onTimeout.invoke() },
                onError = {
                    onError?.invoke(it)
                }
            ) {
                // A new request is built for every load.
                val request = AdRequest.Builder().build()
                suspendCancellableCoroutine<Unit> { cont ->
                    InterstitialAd.load(context, adUnitId, request, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            // Callbacks that arrive after the timeout has cancelled the coroutine
                            // are ignored, so a late ad is never delivered or stored.
                            if (cont.isActive) {
                                cont.resume(Unit)
                                onLoaded.invoke(ad)
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            if (cont.isActive) {
                                // Resuming with an exception makes the timed block fail, so the
                                // failure reaches onFailed and also propagates through the
                                // coroutine.
                                cont.resumeWithException(Exception(adError.message))
                                onFailed.invoke(adError)
                            }
                        }
                    }
                    )
                }
            }
        }

        /**
         * Loads an Ad, retrying failed attempts; each attempt is limited by the timeout.
         */
        @JvmStatic
        fun loadAdWithRetryCore(
            context: Context,
            adUnitId: String,
            timeoutMillis: Long = 15_000L,
            retries: Int = 1,
            retryDelayMillis: Long = 100L,
            onLoaded: (InterstitialAd) -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            onError: (Throwable) -> Unit,
            onRetry: (Int, Throwable) -> Unit = { _, _ -> }
        ) {
            CoroutineTaskManager.runWithRetry(
                attempts = retries,
                delayMillis = retryDelayMillis,
                onRetry = onRetry,
                onError = onError,
            ) {
                // Each attempt gets its own timeout, and the join makes the retry block wait for
                // that attempt to finish. The block fails unless the attempt delivered an ad.
                var loaded = false
                CoroutineTaskManager.runWithTimeout(
                    timeoutMillis = timeoutMillis,
                    onTimeout = onTimeout,
                ) {
                    val request = AdRequest.Builder().build()
                    suspendCancellableCoroutine<Unit> { cont ->
                        InterstitialAd.load(context, adUnitId, request, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(ad: InterstitialAd) {
                                // Callbacks that arrive after the timeout has cancelled this
                                // attempt are ignored, so a late ad is never delivered or stored.
                                if (cont.isActive) {
                                    loaded = true
                                    cont.resume(Unit)
                                    onLoaded.invoke(ad)
                                }
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                if (cont.isActive) {
                                    // Resuming with an exception makes this attempt's block fail,
                                    // so the failure reaches the surrounding timeout and retry
                                    // wrappers as well as onFailed.
                                    cont.resumeWithException(Exception(adError.message))
                                    onFailed.invoke(adError)
                                }
                            }
                        }
                        )
                    }

                }.join()
                if (!loaded) throw IllegalStateException("Interstitial ad load attempt did not complete")
            }
        }

        /**
         * Creates a new manager and starts loading an Ad into the given callback.
         */
        @JvmStatic
        fun loadAdCore(context: Context, loadCallback: InterstitialLoadCallback2) =
            InterstitialAdManager2().loadAdWithCallback(context, loadCallback)
    }
}
