/*
 * Loads an app-open ad, an interstitial, or both for onboarding, reports one load outcome, and
 * later shows whichever ad is available. The create function stores the callbacks, records how
 * many loads to expect, and schedules each load after a delay. Each load manager's callbacks store
 * or clear the ad, then go to handleOnAdLoaded or handleOnAdLoadFailed. Atomic flags make the
 * first claimed outcome final. In show, paths that display nothing call handleOnAdClosed directly,
 * and a displayed ad calls it on dismissal or show failure. Caller callbacks run through
 * CoroutineTaskManager.launch.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class OnboardingAds {

    /**
     * Number of ad units requested, set to 1 or 2 by create; a failure is only reported once
     * failureCount reaches it.
     */
    private val expectedLoadCount = AtomicInteger(0)
    private val failureCount = AtomicInteger(0)

    /**
     * One-shot guards so that each caller callback fires at most once per instance.
     */
    private val loadHandled = AtomicBoolean(false)
    private val failureHandled = AtomicBoolean(false)
    private val closeHandled = AtomicBoolean(false)

    // Ensures only one of the loaded / load-failed callbacks is emitted
    private val resultClaimed = AtomicBoolean(false)

    /**
     * Written by the load callbacks and read by show; null means this ad is not available.
     */
    private var openAd: AppOpenAd? = null
    private var interstitialAd: InterstitialAd? = null

    private var onAdClosed: (() -> Unit)? = null
    private var onAdLoaded: ((OnboardingAds) -> Unit)? = null
    private var onAdLoadFailed: ((OnboardingAds) -> Unit)? = null

    private fun handleOnAdLoaded() {
        // resultClaimed is shared with the failure path, so whichever outcome claims it first
        // wins. A success is claimed 1200 ms after its ad loads, so the other ad failing
        // afterwards reports nothing.
        if (!resultClaimed.compareAndSet(false, true) || !loadHandled.compareAndSet(false, true))
            return
        CoroutineTaskManager.launch({
            onAdLoaded?.invoke(this@OnboardingAds)
        })
    }

    private fun handleOnAdLoadFailed(tag: String) {
        Log.d("kkkkk", "onboardingAd handleOnAdLoadFailed: $tag")
        // With two units, the first failure makes the count 1, which is below 2, so nothing is
        // reported. The second failure makes it 2 and claims the result, unless a success already
        // claimed it.
        val failures = failureCount.incrementAndGet()
        if (failures >= expectedLoadCount.get() &&
            resultClaimed.compareAndSet(false, true) &&
            failureHandled.compareAndSet(false, true)
        ) {
            CoroutineTaskManager.launch({
                onAdLoadFailed?.invoke(this@OnboardingAds)
            })
        }
    }

    private fun handleOnAdClosed() {
        // Closing can come from a purchase, a missing ad, dismissal or a show failure; only the
        // first of these reaches onAdClosed.
        if (!closeHandled.compareAndSet(false, true)) return
        CoroutineTaskManager.launch({
            onAdClosed?.invoke()
        })
    }

    /**
     * Makes one attempt, since ATTEMPT_LIMIT is 1. A failure and a timeout each count as one
     * failure toward expectedLoadCount, and onError counts as nothing.
     */
    private fun loadInterstitial(context: Context, adUnitId: String, requestTimeout: Long = DEFAULT_TIMEOUT_MS) {
        InterstitialAdManager.loadAdWithRetry(
            context = context,
            adUnitId = adUnitId,
            requestTimeout = requestTimeout,
            maxAttempts = ATTEMPT_LIMIT,
            retryDelay = DEFAULT_RETRY_DELAY_MS,
            onLoaded = { ad ->
                interstitialAd = ad
                CoroutineTaskManager.runDelayed(1200L) { handleOnAdLoaded() }
            },
            onFailed = { error ->
                interstitialAd = null
                handleOnAdLoadFailed("inter ad: onFailed")
            },
            onTimeout = {
                interstitialAd = null
                handleOnAdLoadFailed("inter ad: onTimeout")
            },
            onError = { }
        )
    }

    /**
     * Works the same way as loadInterstitial but for the app-open ad, and sets openAd instead.
     */
    private fun loadOpenAd(context: Context, adUnitId: String, requestTimeout: Long = DEFAULT_TIMEOUT_MS) {
        AppOpenAdManager.loadAdWithRetry(
            context = context,
            adUnitId = adUnitId,
            requestTimeout = requestTimeout,
            maxAttempts = ATTEMPT_LIMIT,
            retryDelay = DEFAULT_RETRY_DELAY_MS,
            onLoaded = { ad ->
                openAd = ad
                CoroutineTaskManager.runDelayed(1200L) { handleOnAdLoaded() }
            },
            onFailed = { error ->
                openAd = null
                handleOnAdLoadFailed("open ad: onFailed")
            },
            onTimeout = {
                openAd = null
                handleOnAdLoadFailed("open ad: onTimeout")
            },
            onError = {}
        )
    }

    /**
     * Without a loaded ad it reports closing at once and returns false, so the caller's flow still
     * moves on.
     */
    private fun showInterstitial(activity: Activity): Boolean {
        val ad = interstitialAd ?: run {
            handleOnAdClosed()
            return false
        }
        // The callback is attached before showing, so that dismissal or a failed show also ends in
        // handleOnAdClosed.
        ad.fullScreenContentCallback = createFullScreenCallback()
        ad.show(activity)
        return true
    }

    private fun showOpenAd(activity: Activity): Boolean {
        val ad = openAd ?: run {
            handleOnAdClosed()
            return false
        }
        ad.fullScreenContentCallback = createFullScreenCallback()
        ad.show(activity)
        return true
    }

    private fun createFullScreenCallback() = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = handleOnAdClosed()
        override fun onAdFailedToShowFullScreenContent(error: AdError) = handleOnAdClosed()
    }

    fun show(
        activity: Activity?,
        preferInterstitial: Boolean = true,
        purchase: Boolean = false,
    ): Boolean {
        // A purchase skips ads entirely and is treated as an immediate close.
        if (activity == null || purchase) {
            handleOnAdClosed()
            return false
        }
        // Example: with preferInterstitial false, openAd null and an interstitial loaded, the else
        // branch still shows the interstitial. With both ads null it returns false after reporting
        // closed.
        return when {
            preferInterstitial && interstitialAd != null -> showInterstitial(activity)
            openAd != null -> showOpenAd(activity)
            else -> showInterstitial(activity)
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 15_000L
        private const val DEFAULT_RETRY_DELAY_MS = 150L
        private const val ATTEMPT_LIMIT = 1

        /**
         * Creates the instance and, after [delay], starts loading each ad whose unit id is given.
         * Calls [onAdLoaded] once the first ad loads, or [onAdLoadFailed] when every requested
         * ad failed to load (immediately if there is no context or no unit id).
         *
         * Pass null for either unit id to skip that ad.
         */
        @JvmStatic
        fun create(
            context: Context?,
            onAdClosed: () -> Unit,
            onAdLoaded: (OnboardingAds) -> Unit,
            onAdLoadFailed: (OnboardingAds) -> Unit,
            requestTimeout: Long = DEFAULT_TIMEOUT_MS,
            delay: Long = 500L,
            openAdUnitId: String? = null,
            interstitialAdUnitId: String? = null,
        ): OnboardingAds {

            val instance = OnboardingAds()

            // These early failures are reported synchronously, and no callbacks are stored. A
            // later show on this instance therefore invokes no onAdClosed.
            if (context == null) {
                onAdLoadFailed(instance)
                return instance
            }

            if (openAdUnitId == null && interstitialAdUnitId == null) {
                onAdLoadFailed(instance)
                return instance
            }

            instance.onAdClosed = onAdClosed
            instance.onAdLoaded = onAdLoaded
            instance.onAdLoadFailed = onAdLoadFailed

            // Passing both ids gives 2, and passing one gives 1.
            val expectedLoads = (if (openAdUnitId != null) 1 else 0) + (if (interstitialAdUnitId != null) 1 else 0)
            instance.expectedLoadCount.set(expectedLoads)

            // Both loads use the same delay and run independently; neither waits for the other.
            openAdUnitId?.let {
                CoroutineTaskManager.runDelayed(delay) {
                    instance.loadOpenAd(context, it, requestTimeout)
                }
            }
            interstitialAdUnitId?.let {
                CoroutineTaskManager.runDelayed(delay) {
                    instance.loadInterstitial(context, it, requestTimeout)
                }
            }

            return instance
        }
    }
}
