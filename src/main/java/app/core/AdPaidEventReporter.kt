/*
 * Each overload hands the ad and its paid value to the matching AdRevenueTracker call. Kotlin
 * picks the overload from the ad's static type, and @JvmStatic lets Java call these methods on the
 * class.
 */
package app.core

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** Reports the paid value of a shown ad as ad revenue (AdRevenueTracker), by ad format. */
object AdPaidEventReporter {

    @JvmStatic
    fun report(ad: InterstitialAd?, value: AdValue?) = AdRevenueTracker.trackInterstitialAdRevenue(ad, value)

    @JvmStatic
    fun report(ad: AdView?, value: AdValue?) = AdRevenueTracker.trackBannerAdRevenue(ad, value)

    @JvmStatic
    fun report(ad: NativeAd?, value: AdValue?) = AdRevenueTracker.trackNativeAdRevenue(ad, value)

    @JvmStatic
    fun report(ad: AppOpenAd?, value: AdValue?) = AdRevenueTracker.trackAppOpenAdRevenue(ad, value)

    /**
     * Named apart from the report overloads, though it forwards the same way.
     */
    @JvmStatic
    fun reportPaidEvent(ad: RewardedAd?, value: AdValue?) = AdRevenueTracker.trackRewardedAdRevenue(ad, value)

    /**
     * Makes the same call as report for an InterstitialAd.
     */
    @JvmStatic
    fun reportAdValue(ad: InterstitialAd?, value: AdValue?) = AdRevenueTracker.trackInterstitialAdRevenue(ad, value)
}
