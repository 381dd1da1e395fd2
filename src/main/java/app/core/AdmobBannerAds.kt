package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alroren.core.AdsManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads AdMob banner ads into a placeholder, retrying failed loads for a limited time.
 *
 * @param collapsiblePosition Where a collapsible banner is anchored, or [Placement.NONE] for a regular banner
 */

class AdmobBannerAds(private val collapsiblePosition: Placement = Placement.NONE) {
    /**
     * Tag shared by every Log call in this instance.
     */
    private val logTag = "AdsInformation"
    /**
     * Banner currently owned by this instance. Each loadAd call destroys it and replaces it with a
     * new view, and destroy sets it to null.
     */
    private var adView: AdView? = null
    private val maxRetries = 5
    private val retryTimeoutMs: Long = 8000
    /**
     * Set when the instance is constructed and never reset, so the retry window counts from
     * construction. For example, a failure 9000 ms after construction is not retried even when
     * retryCount is 1.
     */
    private var startTimeMs = System.currentTimeMillis()
    private var retryCount = 0
    /**
     * Optional hook set by the caller. After a banner loads, it receives each paid event from that
     * banner, following AdPaidEventReporter.report.
     */
    var paidEventListener: AdValueCallback<AdValue, AdView>? = null
    companion object {
        @JvmStatic
        fun createBannerAd(
            context: Context?,
            adUnitId: String?,
            onLoaded: ((AdView) -> Unit)? = null,
            onClosed: ((AdView) -> Unit)? = null,
            onFailed: (() -> Unit)? = null,
            adSize: AdSize = AdSize.BANNER,
            collapsiblePosition: Placement = Placement.BOTTOM
        ): AdView? {
            // With no context or no unit id, onFailed fires at once and no view is created.
            if (context == null || adUnitId == null) {
                onFailed?.invoke()
                return null
            }
            // Size, listener and paid-event hook are all set before loadAd, so the returned view
            // is already loading. The caller must still add it to a layout.
            return AdView(context).apply {
                this.adUnitId = adUnitId
                this.adSize = adSize
                val request = buildCollapsibleRequest(collapsiblePosition)
                adListener = BannerAdListener(onLoaded, this, onClosed, onFailed)
                setOnPaidEventListener {
                    AdPaidEventReporter.report(this, it)
                }
                loadAd(request)
            }
        }

        /**
         * Forwards load, failure and close events to the optional lambdas, passing the view it was
         * built for. The LoadAdError is not passed on.
         */
        private class BannerAdListener(
            private val onLoaded: ((AdView) -> Unit)?,
            private val view: AdView,
            private val onClosed: ((AdView) -> Unit)?,
            private val onFailed: (() -> Unit)?
        ) : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onFailed?.invoke()
            }

            override fun onAdLoaded() {
                onLoaded?.invoke(view)
            }

            override fun onAdClosed() {
                onClosed?.invoke(view)
            }
        }
        @JvmStatic
        fun create(
            activity: Activity,
            adsPlaceHolder: FrameLayout,
            isPrimary: Boolean = true,
            hidden: Boolean = false,
            collapsiblePosition: Placement = Placement.NONE,
            onLoaded: (() -> Unit)? = null,
        ): AdmobBannerAds {
            // In debug mode a fixed test unit id is used. Otherwise the id is read from the string
            // resource in admobBannerAdUnit, and outside debug mode both branches read that same
            // resource. A zero resource gives an empty id, which makes loadAd clear and hide the
            // placeholder.
            val adUnitId = if (isPrimary) {
                when {
                    AdsManager.isDebugEnabled() -> "ca-app-pub-3940256099942544/2014213617"
                    AdsManager.getInstance().admobBannerAdUnit != 0 -> activity.getString(AdsManager.getInstance().admobBannerAdUnit)
                    else -> "".also { Analytics.tracker.logEvent("none_unit_banner_ads") }
                }
            } else {
                when {
                    AdsManager.isDebugEnabled() -> "ca-app-pub-3940256099942544/6300978111"
                    AdsManager.getInstance().admobBannerAdUnit != 0 -> activity.getString(AdsManager.getInstance().admobBannerAdUnit)
                    else -> "".also { Analytics.tracker.logEvent("none_unit_banner_ads") }
                }
            }
            // The returned instance has already started loading into adsPlaceHolder.
            return AdmobBannerAds(collapsiblePosition).apply {
                loadAd(activity, adsPlaceHolder, adUnitId, hidden, onLoaded)
            }
        }

        /**
         * Loads [adRequest] into [adView], giving up on a try after [timeoutMs]
         * and retrying up to [retries] times after an error.
         */
        fun loadWithRetry(
            context: Context,
            adView: AdView,
            timeoutMs: Long = 15000L,
            retries: Int = 1,
            retryDelayMs: Long = 100,
            adRequest: AdRequest = AdRequest.Builder().build(),
            onLoaded: () -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            onError: (Throwable) -> Unit,
            onRetry: (Int, Throwable) -> Unit = { _, _ -> },
        ) {
            // Each attempt of the retry block starts a timed job and joins it, so the attempt ends
            // only once that job has finished.
            CoroutineTaskManager.runWithRetry(
                retries,
                retryDelayMs,
                onRetry,
                onError
            ) {
                val job = CoroutineTaskManager.runWithTimeout(
                    timeoutMs,
                    onTimeout,
                    onError
                ) {
                    // Suspends until the listener resumes cont. Each attempt installs a fresh
                    // BannerLoadListener, replacing any listener already on the view.
                    suspendCancellableCoroutine<Unit> { cont ->
                        adView.adListener = BannerLoadListener(cont, onLoaded, onFailed)
                        adView.loadAd(adRequest)
                    }
                }
                job.join()
            }
        }

        /**
         * Bridges AdListener callbacks to the suspended continuation. The isActive checks mean a
         * callback arriving after cancellation, or after cont was already resumed, does nothing.
         * That avoids a second resume, which throws IllegalStateException, and skips the
         * callbacks.
         */
        private class BannerLoadListener(
            private val cont: CancellableContinuation<Unit>,
            private val onLoaded: () -> Unit,
            private val onFailed: (LoadAdError) -> Unit,
        ) : AdListener() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (cont.isActive) {
                    // The load error becomes an Exception carrying adError.message, so the
                    // suspended caller sees a failure. The continuation is resumed before onFailed
                    // runs.
                    cont.resumeWithException(Exception(adError.message))
                    onFailed(adError)
                }
            }

            override fun onAdLoaded() {
                if (cont.isActive) {
                    cont.resume(Unit)
                    onLoaded()
                }
            }
        }

        /**
         * NONE gives a plain request. BOTTOM and TOP attach an extras bundle for the AdMob adapter
         * with the anchor side and a random request id, freshly generated on every call.
         */
        private fun buildCollapsibleRequest(position: Placement = Placement.BOTTOM): AdRequest {
            return when (position) {
                Placement.NONE -> AdRequest.Builder().build()

                Placement.BOTTOM -> {
                    val extras = Bundle().apply {
                        putString("collapsible", "bottom")
                        putString("collapsible_request_id", UUID.randomUUID().toString())
                    }
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                }

                Placement.TOP -> {
                    val extras = Bundle().apply {
                        putString("collapsible", "top")
                        putString("collapsible_request_id", UUID.randomUUID().toString())
                    }
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                }
            }
        }
    }

    /**
     * Width in dp is the placeholder width in pixels divided by density. If the placeholder has
     * not been laid out yet (width 0), the display width is used. For example, 1080 px at density
     * 2.75 gives 392 dp after truncation.
     */
    private fun getAdaptiveAdSize(
        activity: Activity,
        layout: FrameLayout
    ): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = layout.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun inflateBannerAd(layout: FrameLayout) {
        try {
            adView?.let { bannerAdView ->
                (bannerAdView.parent as ViewGroup?)?.removeView(bannerAdView)
                // The placeholder is cleared so it holds only this banner.
                layout.removeAllViews()
                layout.addView(bannerAdView)
            } ?: run {
                // With no banner, the placeholder is emptied and hidden.
                layout.removeAllViews()
                layout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Failures here are only logged; the placeholder is left as it was.
            Log.e(logTag, "inflateBannerAd: ${e.message}")
        }
    }

    /**
     * Forwards to the banner's pause. It does nothing when there is no banner, and exceptions are
     * only logged.
     */
    fun onPause() {
        try {
            adView?.pause()
        } catch (e: Exception) {
            Log.e(logTag, "bannerOnPause: ${e.message}")

        }
    }

    /**
     * Forwards to the banner's resume. It does nothing when there is no banner, and exceptions are
     * only logged.
     */
    fun onResume() {
        try {
            adView?.resume()
        } catch (e: Exception) {
            Log.e(logTag, "bannerOnPause: ${e.message}")

        }
    }

    /**
     * Releases the banner and clears the field, so onPause and onResume become no-ops until a
     * later loadAd creates a new view.
     */
    fun destroy() {
        try {
            adView?.destroy()
            adView = null
        } catch (e: Exception) {
            Log.e(logTag, "bannerOnPause: ${e.message}")
        }
    }

    /**
     * Creates and loads an adaptive banner ad for the given activity.
     *
     * @param activity The running Activity context
     * @param adsPlaceHolder The placeholder FrameLayout to inflate the ad view
     * @param adaptiveIds The ad unit ID; an empty value clears the placeholder
     * @param hidden Whether the ad should be hidden
     * @param onLoaded A callback triggered when the ad is loaded
     */
    fun loadAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout,
        adaptiveIds: String,
        hidden: Boolean,
        onLoaded: (() -> Unit)?
    ) {
        // With no activity nothing happens, and the placeholder is left untouched.
        if (activity == null) return
        try {
            if (!hidden && adaptiveIds.isNotEmpty()) {
                // The placeholder becomes visible before loading, and may stay empty until the
                // load succeeds or the final failure hides it.
                adsPlaceHolder.visibility = View.VISIBLE
                // The previous banner is destroyed before it is replaced. Because retries re-enter
                // this method, each retry also drops the view that just failed.
                adView?.destroy()
                adView = AdView(activity)
                adView?.apply {
                    adUnitId = adaptiveIds
                    // The size is measured from the placeholder at the moment of this call.
                    adSize = getAdaptiveAdSize(activity, adsPlaceHolder)
                    // Start loading the ad in the background.
                    val request = buildCollapsibleRequest(collapsiblePosition)
                    loadAd(request)
                    // Listen for ad events
                    adListener = object : AdListener() {
                        override fun onAdOpened() {
                            Log.d(logTag, "admob banner onAdOpened")
                            super.onAdOpened()
                        }

                        override fun onAdImpression() {
                            Log.d(logTag, "admob banner onAdImpression")
                            Analytics.tracker.logEvent("banner_ad_impr")
                            super.onAdImpression()
                        }

                        override fun onAdLoaded() {
                            // Success resets the counter but not startTimeMs, so later failures
                            // are retried only while still within retryTimeoutMs of construction.
                            retryCount = 0
                            Log.d(logTag, "admob banner onAdLoaded")
                            // The banner is added to the placeholder only once it has loaded.
                            inflateBannerAd(adsPlaceHolder)
                            onLoaded?.invoke()
                            Analytics.tracker.logEvent("banner_ad_loaded")
                            // The paid-event hook is attached after load. Each event goes first to
                            // AdPaidEventReporter and then to the optional paidEventListener.
                            adView?.let { loadedView ->
                                loadedView.setOnPaidEventListener { loadedAdValue ->
                                    AdPaidEventReporter.report(loadedView, loadedAdValue)
                                    paidEventListener?.onAdValue(loadedAdValue, loadedView)
                                }
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // The counter is incremented before the check. With maxRetries 5,
                            // failures 1 through 5 retry (inside the time window) and the 6th
                            // hides the placeholder.
                            retryCount++
                            // Retry while under the retry limit and within the time window since creation.
                            if (retryCount <= maxRetries && System.currentTimeMillis() - startTimeMs < retryTimeoutMs) {
                                // A retry re-enters loadAd in full, building a new view with a new
                                // listener and, for collapsible banners, a new request id. It
                                // reuses the same arguments, including onLoaded.
                                loadAd(activity, adsPlaceHolder, adaptiveIds, hidden, onLoaded)
                                val bundle = Bundle().apply {
                                    putString("retry_time", retryCount.toString())
                                }
                                Analytics.tracker.logEvent(
                                    "banner_ad_retry_load",
                                    bundle
                                )
                            } else {
                                Log.e(logTag, "admob banner onAdFailedToLoad")
                                // The final failure hides the placeholder, but adView still holds
                                // the failed view until the next loadAd or destroy.
                                adsPlaceHolder.visibility = View.GONE
                                Analytics.tracker.logEvent("banner_ad_failed_load")
                            }
                        }

                        override fun onAdClosed() {
                            Log.d(logTag, "admob banner onAdClosed")
                            super.onAdClosed()
                        }

                        override fun onAdClicked() {
                            Log.d(logTag, "admob banner onAdClicked")
                            super.onAdClicked()
                        }

                        override fun onAdSwipeGestureClicked() {
                            Log.d(logTag, "admob banner onAdSwipeGestureClicked")
                            super.onAdSwipeGestureClicked()
                        }
                    }
                }
            } else {
                /**
                 * Clear Ad placeholder view
                 */
                with(adsPlaceHolder) {
                    // Hidden requests and empty unit ids both end here: nothing loads and the
                    // placeholder is emptied and hidden.
                    removeAllViews()
                    visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            /**
             * Clear Ad placeholder view
             */
            with(adsPlaceHolder) {
                // Any exception during setup clears and hides the placeholder, but adView may
                // still reference a partly set up view.
                removeAllViews()
                visibility = View.GONE
            }
            Log.e(logTag, e.message.toString())
        }
    }

}
