/*
 * Keeps one process-wide cache of preloaded native ads from the Google Mobile Ads SDK, storing
 * each ad with the time it arrived, and hands out a random entry on request. Ads are loaded
 * through requestAds, and each delivered ad enters the list through onNativeAdLoaded with a
 * paid-event listener that reports revenue. Callers fill the cache with prefetchAd or preloadAd,
 * then read it with getAd, which posts a follow-up load to the main thread when the cache is empty
 * or the picked entry is stale. The separate loadAd path loads from a given unit, stores its ad in
 * the same list and falls back to a cached ad when loading fails.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alroren.core.AdsManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.random.Random

/**
 * Singleton cache of preloaded native ads.
 */
class AdLoader2 private constructor() {
    /**
     * Each entry pairs an ad with System.currentTimeMillis() at the moment it was added.
     * pollCachedAd and onNativeAdLoaded lock on this list object.
     */
    private val ads = ArrayList<Pair<NativeAd, Long>>()

    /**
     * Seeded with the creation time, so picks differ between runs; it is used only to choose a
     * cache index.
     */
    private val random: Random = Random(System.currentTimeMillis())
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Counts consecutive failed loads from requestAds; onNativeAdLoaded resets it to 0, so four
     * failures followed by one success start the count over.
     */
    private var failureCount = 0
    private val maxRetries = 5

    /**
     * Returns a random cached ad. Schedules a reload when the cache is empty
     * or when the picked ad is too old; a too old ad is still returned once.
     */
    private fun pollCachedAd(context: Context): NativeAd? {
        synchronized(ads) {
            try {
                if (ads.isEmpty()) {
                    // The reload runs 500 ms later on the main looper, outside this synchronized
                    // block.
                    mainHandler.postDelayed({
                        loadMoreNativeAd(context)
                    }, 500)
                    return null
                }
                // The upper bound is exclusive, so with 3 entries the index is 0, 1 or 2.
                val index = random.nextInt(0, ads.size)
                val entry = ads[index]
                val ad = entry.first

                //must be less than 10 minutes old
                if (System.currentTimeMillis() - entry.second > MAX_AGE_MS) {
                    // An entry added at t and polled at t + 600001 ms is past MAX_AGE_MS, so it is
                    // dropped here, yet the same ad is still returned below.
                    ads.removeAt(index)
                    mainHandler.postDelayed({
                        loadMoreNativeAdDelayed(context)
                    }, 500)
                }
                return ad
            } catch (e: Exception) {
                // Any exception while picking yields null, and no reload is scheduled.
                return null
            }
        }
    }

    private fun loadMoreNativeAd(
        context: Context
    ) {
        // Always requests a single ad, whatever BATCH_SIZE is.
        requestAds(context, 1)
        Analytics.helper.logEvent("load_more_native_ad")
    }

    private fun loadMoreNativeAdDelayed(
        context: Context
    ) {
        requestAds(context, 1)
        Analytics.helper.logEvent("load_more_native_ad")
    }

    /**
     * Runs for each ad the SDK delivers; a null ad is ignored and leaves failureCount unchanged.
     */
    private fun onNativeAdLoaded(ad: NativeAd?) {
        synchronized(ads) {
            if (ad != null) {
                failureCount = 0
                ads.add(Pair(ad, System.currentTimeMillis()))
                ad.setOnPaidEventListener { adValue: AdValue ->
                    AdRevenueTracker.trackNativeAdRevenue(ad, adValue)
                }
                Analytics.helper.logEvent("native_ad_loaded")
            }
        }
    }


    /**
     * Requests [batchSize] native ads into the cache; only an [Activity] context loads.
     * A failed load is retried while the cache is empty, up to [maxRetries] times.
     */
    private fun requestAds(
        context: Context?,
        batchSize: Int = BATCH_SIZE
    ) {
        // With any other Context nothing is built or requested, and no events are logged.
        if (context !is Activity) return
        val adsManager = AdsManager
        // The debug flag picks a fixed unit string; otherwise the unit comes from a string
        // resource id, where 0 means none is set.
        val adUnit = if (adsManager.isDebugEnabled()) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            if (adsManager.getInstance().admobNativeAdUnit != 0) {

                context.getString(adsManager.getInstance().admobNativeAdUnit)

            } else {
                // A load is still attempted, with the literal "none" as the unit id.
                Analytics.helper.logEvent("none_unit_native_ads")
                "none"
            }

        }

        val adLoader = AdLoader.Builder(context, adUnit)
            .forNativeAd { ad: NativeAd? ->
                onNativeAdLoaded(
                    ad
                )
            }

            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The counter rises before the check, so with maxRetries 5 the sixth
                    // consecutive failure stops retrying, while failures 1 to 5 each request again
                    // when the cache is empty.
                    failureCount++
                    if (failureCount > maxRetries) {
                        Analytics.helper.logEvent("native_ad_failed_load")
                        return
                    }

                    //Do not load when cache exists
                    if (ads.isNotEmpty()) {
                        return
                    }
                    // Each retry uses the default BATCH_SIZE and the same context, and builds a
                    // new loader with its own listener.
                    requestAds(context)
                    val params = Bundle()
                    params.putString("retry_time", failureCount.toString())
                    Analytics.helper.logEventWithBundle("native_ad_retry_load", params)
                }

                override fun onAdImpression() {
                    Analytics.helper.logEvent("native_ad_impr")
                }
            })
            .build()
        // A batch of 1 or less goes through the single-ad call.
        if (batchSize > 1) {
            adLoader.loadAds(AdManagerAdRequest.Builder().build(), batchSize)
        } else {
            adLoader.loadAd(AdManagerAdRequest.Builder().build())

        }

        // Logged once per request, right after the load starts and before any callback.
        Analytics.helper.logEvent("load_native_ad")
    }

    /**
     * The nested object is initialized on first access, giving one shared cache per process; the
     * private constructor prevents other instances.
     */
    private object Holder {
        val instance = AdLoader2()
    }

    companion object {
        /**
         * 10 × 60 × 1000 = 600000 milliseconds.
         */
        private const val MAX_AGE_MS = 10 * 60 * 1000

        private const val BATCH_SIZE = 1

        @JvmStatic
        fun getAd(context: Activity): NativeAd? {
            // Both getAd overloads share pollCachedAd; a reload scheduled there requests ads only
            // when the context is an Activity.
            return getCache().pollCachedAd(context)
        }


        @JvmStatic
        fun getAd(context: Context): NativeAd? {

            return getCache().pollCachedAd(context)
        }

        @JvmStatic
        fun prefetchAd(activity: Activity?) {
            getCache().requestAds(activity)
        }

        @JvmStatic
        fun isCacheEmpty(): Boolean {
            // Stale entries count as cached until pollCachedAd removes them.
            return getCache().ads.isEmpty()
        }

        /**
         * Loads a native ad for [adUnitId]. When loading fails, the first cached ad
         * is handed to [onAdLoaded] instead, or [onAdFailedToLoad] runs if the cache is empty.
         */
        @JvmStatic
        fun loadAd(
            activity: Activity?,
            adUnitId: String,
            onAdLoaded: (NativeAd) -> Unit,
            onAdFailedToLoad: () -> Unit,
        ) {
            if (activity != null) {
                AdLoader.Builder(activity, adUnitId)
                    .forNativeAd { ad: NativeAd? ->
                        onAdLoadedCallback(
                            onAdLoaded,
                            ad
                        )
                    }

                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // The first cached ad is passed on but stays in the list, so getAd can
                            // still return it later.
                            if (getCache().ads.isEmpty()) {
                                Analytics.helper.logEvent("native_ad_failed_load")
                                onAdFailedToLoad.invoke()
                            } else {
                                val ad = getCache().ads.first()
                                onAdLoaded.invoke(ad.first)
                                Analytics.helper.logEvent("native_ad_loaded")
                            }
                        }

                        override fun onAdImpression() {
                            Analytics.helper.logEvent("native_ad_impr")
                        }

                        // Only logs; the ad itself reaches the caller through forNativeAd.
                        override fun onAdLoaded() {
                            Analytics.helper.logEvent("native_ad_loaded")
                        }
                    })
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }
        }

        private fun onAdLoadedCallback(
            onAdLoaded: (NativeAd) -> Unit,
            ad: NativeAd?
        ) {
            // A null ad neither enters the cache nor reaches onAdLoaded.
            if (ad != null) {
                // Ads loaded here are timestamped and kept like onNativeAdLoaded entries, so getAd
                // can hand them out later.
                getCache().ads.add(Pair(ad, System.currentTimeMillis()))
                ad.setOnPaidEventListener { adValue: AdValue ->
                    reportPaidEvent(
                        ad, adValue
                    )
                }
                onAdLoaded.invoke(ad)
            }
        }

        private fun reportPaidEvent(ad: NativeAd, adValue: AdValue) {
            AdRevenueTracker.trackNativeAdRevenue(ad, adValue)
        }

        @JvmStatic
        fun preloadAd(context: Context?) {
            // Same path as prefetchAd but accepts any Context, which requestAds ignores unless it
            // is an Activity.
            AdLoader2.getCache().requestAds(context)
        }

        @JvmStatic
        private fun getCache(): AdLoader2 {
            // Every companion function reaches the shared instance through this accessor.
            return AdLoader2.Holder.instance
        }
    }
}
