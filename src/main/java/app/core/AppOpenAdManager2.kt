/*
 * Loads a Google Mobile Ads app-open ad and shows it on request, reporting each outcome to an
 * AppOpenListener. create builds a manager and starts loadAd at once, so the caller has nothing to
 * trigger. loadAd picks a unit id and hands the request to loadAdWithRetry, which runs each
 * attempt under a timeout and retries failed attempts. On success the ad is stored and its
 * paid-event and full-screen callbacks are wired. The stored ad, isShowing and listener are shared
 * by the load callbacks, show and resetState, and show only displays once onAdLoaded has fired.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The constructor is private, so instances come only from create, which has already begun loading.
 */
class AppOpenAdManager2 private constructor(private val context: Context, private val isPremium: Boolean = false){
    private var listener: AppOpenListener? = null
    /**
     * Set only in onLoaded and cleared on dismissal or by resetState; show displays nothing while
     * it is null.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Called for each paid event of the loaded ad, after AdPaidEventReporter has reported it.
     */
    var onPaidEventListener: AdValueCallback<AdValue, AppOpenAd>? = null
    /**
     * True from the show or impression callback until dismissal or show failure; while true, show
     * returns at once.
     */
    var isShowing = false

    interface AppOpenListener {

        fun onAdClosed(manager: AppOpenAdManager2?)
        fun onAdLoaded(manager: AppOpenAdManager2?)
        /**
         * The empty default body lets implementers skip this callback; the reason says why no ad
         * was shown or why it ended.
         */
        fun onOpenAdClosed(manager: AppOpenAdManager2?, adReport : AdReportReason = AdReportReason.NONE) {
        }
    }

    private fun loadAd(appOpenListener: AppOpenListener) {
        isShowing = false
        listener = appOpenListener
        // Returns before any unit id is chosen or request is made.
        if (isPremium) {
            appOpenListener.onOpenAdClosed(this, AdReportReason.APP_IS_PREMIUM)
            return
        }
        val adConfigUnit = AdConfig
        // Test mode wins over the configured resource; a stringRes of 0 means no resource, so with
        // test mode off and stringRes 0 the request goes out with "none".
        val unitId = when {
            adConfigUnit.isTestMode -> {
                "ca-app-pub-3940256099942544/9257395921"
            }

            adConfigUnit.adUnit.stringRes != 0 -> {
                context.getString(adConfigUnit.adUnit.stringRes)
            }

            else -> {
                EventLogger.logEvent("none_unit_app_open_ads")
                "none"
            }
        }
        // Passes a 15-second timeout per attempt, 3 as maxRetries and 300 ms as the retry delay.
        loadAdWithRetry(
            context = context,
            adUnitId = unitId,
            timeoutMillis = 15000L,
            maxRetries = 3,
            retryDelayMillis = 300L,
            onLoaded = { ad ->
                appOpenAd = ad
                appOpenAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                    AdPaidEventReporter.report(ad, adValue)
                    onPaidEventListener?.onEvent(adValue, ad)
                }
                listener?.onAdLoaded(this)
                EventLogger.logEvent("app_open_ad_loaded")
                appOpenAd?.fullScreenContentCallback = object : FullScreenCallbackBase() {
                    // Dropping the ad means a later show finds nothing and takes its else branch.
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowing = false
                        listener?.onOpenAdClosed(this@AppOpenAdManager2, AdReportReason.ON_AD_CLOSED)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowing = true
                    }
                    override fun onAdImpression() {
                        isShowing = true
                        EventLogger.logEvent("app_open_ad_impr")

                    }
                    // The ad is kept here, so a later show can try it again.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        isShowing = false
                        listener?.onOpenAdClosed(this@AppOpenAdManager2, AdReportReason.AdFailedToShowFullScreenContent)
                    }
                }
            },
            onFailed = { error ->
                EventLogger.logEvent("app_open_ad_failed_load")
            },
            onTimeout = {
                EventLogger.logEvent("app_open_ad_OnTimeout")
            },
            onError = { e ->
                resetState()
                EventLogger.logEvent("app_open_ad_OnError")

            },
            onRetry = { retryCount, throwable ->
                EventLogger.logEventWithParams("app_open_ad_retry_load", Bundle().apply { putString("retry_time", retryCount.toString()) })
            }
        )
    }
    private fun resetState(){
        isShowing = false
        appOpenAd = null
        listener?.onAdClosed(this)
    }
    fun show(activity: Activity?) {
        try {
            if (isShowing) return
            if (activity == null){
                listener?.onOpenAdClosed(this, AdReportReason.ACTIVITY_NULL)
                return
            }
            // The else branch covers both a premium app and no loaded ad, and reports
            // APP_IS_PREMIUM for either.
            if (!isPremium && appOpenAd != null){
                appOpenAd?.show(activity)
            }else{
                listener?.onOpenAdClosed(this, AdReportReason.APP_IS_PREMIUM)
            }
        } catch (e: Exception) {
            // Any exception from showing is reported with the default reason NONE.
            listener?.onOpenAdClosed(this)
        }
    }

    companion object {
        @JvmStatic
        fun loadAdWithRetry(
            context: Context,
            adUnitId: String,
            timeoutMillis: Long = 15000L,
            maxRetries: Int = 1,
            retryDelayMillis: Long = 100L,
            onLoaded: (AppOpenAd) -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            onError: (Throwable) -> Unit,
            onRetry : (Int, Throwable) -> Unit = { _, _ -> }
        ) {
            CoroutineTaskManager.runWithRetry(
                maxRetries = maxRetries,
                delayDelta = retryDelayMillis,
                onRetry = onRetry,
                onError = onError,
            ) {
                // The block fails unless the attempt delivered an ad, so a failed attempt is retried.
                var loaded = false
                // join waits for the timed block to finish or be cancelled before loaded is
                // checked.
                CoroutineTaskManager.runWithTimeout(
                    timeoutMillis = timeoutMillis,
                    onTimeout = onTimeout,
                ){
                    val adRequest = AdRequest.Builder().build()
                    // Turns the SDK's load callback into a suspension point.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        AppOpenAd.load(
                            context,
                            adUnitId,
                            adRequest,
                            object : AppOpenAd.AppOpenAdLoadCallback() {
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    // The isActive check drops a callback that arrives after a
                                    // timeout cancelled the attempt, so a late ad is never passed
                                    // to onLoaded.
                                    if (continuation.isActive) {
                                        // The exception fails this attempt. onFailed then runs for
                                        // every failed attempt, not only the last; onError reports
                                        // the failure once, when no retry is left.
                                        continuation.resumeWithException(Exception(loadAdError.message))
                                        onFailed(loadAdError)
                                    }
                                }
                                override fun onAdLoaded(ad: AppOpenAd) {
                                    if (continuation.isActive) {
                                        // Set before resuming, so the check after join sees it.
                                        loaded = true
                                        continuation.resume(Unit)
                                        onLoaded(ad)
                                    }
                                }
                            }
                        )
                    }
                }.join()
                // A timed-out attempt leaves loaded false; throwing here makes runWithRetry treat
                // it like a failed load.
                if (!loaded) throw IllegalStateException("App open ad load attempt did not complete")
            }
        }

        @JvmStatic
        fun create(context: Context?, appOpenListener: AppOpenListener, isPremium : Boolean = false): AppOpenAdManager2? {
            // A null context takes the same path as a premium app: the listener hears
            // APP_IS_PREMIUM with a null manager, and create returns null.
            if (context == null || isPremium){
                appOpenListener.onOpenAdClosed(null, AdReportReason.APP_IS_PREMIUM)
            }else{
                val appOpenAdManager = AppOpenAdManager2(context, isPremium)
                appOpenAdManager.loadAd(appOpenListener)
                return appOpenAdManager
            }
            return null
        }
    }
}
