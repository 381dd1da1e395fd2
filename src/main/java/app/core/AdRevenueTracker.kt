/*
 * Forwards ad revenue, in-app purchase events and consent choices to the Adjust SDK. Each of the
 * five AdMob handlers does the same things in order. It returns silently when the ad or the value
 * is null, converts the AdValue micros to whole currency units and reads the ad source name of the
 * adapter that loaded the ad. It then passes these to trackAdRevenue with a fixed placement label
 * and logs a "_Done" event with a Bundle through Analytics.helper. Any exception in that path logs
 * a matching "_Failed" event instead of propagating.
 */
package app.core

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** Utility object that aggregates all Adjust SDK integration code in one place. */
object AdRevenueTracker {
    
    /**
     * Builds one AdjustAdRevenue record for adSrc and sends it with one call. Optional fields are
     * set only when they carry a value. A null network or placement is not set, and neither is an
     * impressionCount of zero or below. With the defaults, only the source, amount and "USD" are
     * sent.
     */
    @JvmStatic
    fun trackAdRevenue(
        adSrc: String,
        amount: Double,
        currency: String = "USD",
        impressionCount: Int = 0,
        network: String? = null,
        placement: String? = null,
    ) {
        val adRevenue = AdjustAdRevenue(adSrc)
        adRevenue.setRevenue(amount, currency)
        if (impressionCount > 0) {
            adRevenue.setAdImpressionsCount(impressionCount)
        }
        network?.let { adRevenue.setAdRevenueNetwork(it) }
        placement?.let { adRevenue.setAdRevenuePlacement(it) }
        Adjust.trackAdRevenue(adRevenue)
    }
    /**
     * Sends the event token alone, with no revenue attached.
     */
    @JvmStatic
    fun trackIapEvent(iapEventToken: String) {
        Adjust.trackEvent(AdjustEvent(iapEventToken))
    }

    /**
     * The defaults still attach a revenue, so a call with only a token reports 0.0 USD, unlike
     * trackIapEvent.
     */
    @JvmStatic
    fun trackIapRevenue(iapEventToken: String, amount: Double = 0.0, currency:String = "USD") {
        val event = AdjustEvent(iapEventToken)
        event.setRevenue(amount, currency)
        Adjust.trackEvent(event)
    }

    private const val ADMOB_SOURCE: String = "admob_sdk"
    /**
     * AdMob values are in micros: for example, 2500 micros divided by 1_000_000.0 gives 0.0025
     * units.
     */
    private const val MICROS_PER_UNIT: Double = 1_000_000.0

    /**
     * Returns without tracking or logging anything when either argument is null.
     */
    @JvmStatic
    fun trackInterstitialAdRevenue(ad: InterstitialAd?, value: AdValue?) {
        if (ad == null || value == null) return

        try {
            val valueMicros = value.valueMicros
            val currency = value.currencyCode
            val precision = value.precisionType
            val adUnitId = ad.adUnitId
            // Dividing the micros by a Double gives a fractional amount, so sub-unit revenue is
            // kept. For example, 15000 micros becomes 0.015.
            val revenue = valueMicros / MICROS_PER_UNIT
            // Any null link in this chain makes network null. Adjust then gets no network, and the
            // bundle gets no "ad_source" key.
            val network = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            // Passing 0 as the impression count means no count is set on the Adjust record.
            trackAdRevenue(ADMOB_SOURCE, revenue, currency, 0, network, "interstitial")
            Analytics.helper.logEventWithBundle("HandleInterstitialAdRevenue_Done", Bundle().apply {
                network?.let { putString("ad_source", it) }
                putString("currency", currency)
                putDouble("btb_ad_revenue", revenue)
            })
        } catch (e: Exception) {
            // trackAdRevenue runs before the Done event. If the logging step throws, Adjust may
            // already have the revenue when this failure event is logged.
            Analytics.helper.logEvent("HandleInterstitialAdRevenue_Failed")
        }
    }

    /**
     * Same flow as the interstitial handler, with the placement label "banner".
     */
    @JvmStatic
    fun trackBannerAdRevenue(ad: AdView?, value: AdValue?) {
        if (ad == null || value == null) return

        try {
            val valueMicros = value.valueMicros
            val currency = value.currencyCode
            val precision = value.precisionType
            val adUnitId = ad.adUnitId
            val revenue = valueMicros / MICROS_PER_UNIT
            val network = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(ADMOB_SOURCE, revenue, currency, 0, network, "banner")
            Analytics.helper.logEventWithBundle("HandleBannerAdRevenue_Done", Bundle().apply {
                network?.let { putString("ad_source", it) }
                putString("currency", currency)
                putDouble("btb_ad_revenue", revenue)
            })
        } catch (e: Exception) {
            Analytics.helper.logEvent("HandleBannerAdRevenue_Failed")
        }
    }

    /**
     * Same flow as the interstitial handler, with the placement label "rewarded".
     */
    @JvmStatic
    fun trackRewardedAdRevenue(ad: RewardedAd?, value: AdValue?) {
        if (ad == null || value == null) return

        try {
            val valueMicros = value.valueMicros
            val currency = value.currencyCode
            val precision = value.precisionType
            val adUnitId = ad.adUnitId
            val revenue = valueMicros / MICROS_PER_UNIT
            val network = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(ADMOB_SOURCE, revenue, currency, 0, network, "rewarded")
            Analytics.helper.logEventWithBundle("HandleRewardedAdRevenue_Done", Bundle().apply {
                network?.let { putString("ad_source", it) }
                putString("currency", currency)
                putDouble("btb_ad_revenue", revenue)
            })
        } catch (e: Exception) {
            Analytics.helper.logEvent("HandleRewardedAdRevenue_Failed")
        }
    }

    /**
     * Same flow as the interstitial handler, with the placement label "app-open-ad".
     */
    @JvmStatic
    fun trackAppOpenAdRevenue(ad: AppOpenAd?, value: AdValue?) {
        if (ad == null || value == null) return

        try {
            val valueMicros = value.valueMicros
            val currency = value.currencyCode
            val precision = value.precisionType
            val adUnitId = ad.adUnitId
            val revenue = valueMicros / MICROS_PER_UNIT
            val network = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(ADMOB_SOURCE, revenue, currency, 0, network, "app-open-ad")
            Analytics.helper.logEventWithBundle("HandleAppOpenAdRevenue_Done", Bundle().apply {
                network?.let { putString("ad_source", it) }
                putString("currency", currency)
                putDouble("btb_ad_revenue", revenue)
            })
        } catch (e: Exception) {
            Analytics.helper.logEvent("HandleAppOpenAdRevenue_Failed")
        }
    }

    /**
     * Same flow as the interstitial handler, with the placement label "native".
     */
    @JvmStatic
    fun trackNativeAdRevenue(ad: NativeAd?, value: AdValue?) {
        if (ad == null || value == null) return

        try {
            val valueMicros = value.valueMicros
            val currency = value.currencyCode
            val precision = value.precisionType
            val revenue = valueMicros / MICROS_PER_UNIT
            val network = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(ADMOB_SOURCE, revenue, currency, 0, network, "native")
            Analytics.helper.logEventWithBundle("HandleNativeAdRevenue_Done", Bundle().apply {
                network?.let { putString("ad_source", it) }
                putString("currency", currency)
                putDouble("btb_ad_revenue", revenue)
            })
        } catch (e: Exception) {
            Analytics.helper.logEvent("HandleNativeAdRevenue_Failed")
        }
    }

    /**
     * Sends one third-party sharing record per call. The three google_dma options are all "1" when
     * granted and all "0" otherwise. Calling it with no argument reports consent as granted.
     */
    @JvmStatic
    fun setGdprConsent(granted: Boolean = true) {
        // Sharing is constructed as enabled in both branches. Only the granular google_dma values
        // differ between granted and revoked.
        val thirdPartySharing = AdjustThirdPartySharing(true)

        if (granted) {
            thirdPartySharing.addGranularOption("google_dma", "eea", "1")
            thirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1")
            thirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1")
        } else {
            // revoke them
            thirdPartySharing.addGranularOption("google_dma", "eea", "0")
            thirdPartySharing.addGranularOption("google_dma", "ad_personalization", "0")
            thirdPartySharing.addGranularOption("google_dma", "ad_user_data", "0")
        }
        Adjust.trackThirdPartySharing(thirdPartySharing)
    }
}
