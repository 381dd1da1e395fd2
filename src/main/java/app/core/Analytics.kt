/*
 * Sends Firebase Analytics events through one lazily created Analytics object whose
 * FirebaseAnalytics handle is set by initialize. Every companion helper ends in logEvent or
 * logEventWithBundle, which read that handle from instance and also write the event to Logcat when
 * AdsManager.isDebugMode() returns true. Until initialize has run on instance the handle is null,
 * so the safe call drops events silently, while the debug line is still written. Fixed-name
 * helpers cover banner, full-screen ad and splash events, and logAdImpression builds an ad revenue
 * bundle.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alroren.core.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The private constructor means the only object is the one TrackerHolder creates, which is reached
 * through Companion.instance.
 */
class Analytics private constructor() {


    private var context: Context? = null
    /**
     * Stays null until initialize runs, and every send reads it through a safe call.
     */
    private var analytics: FirebaseAnalytics? = null

    /**
     * Call this on instance before sending events; calling it again replaces both fields.
     */
    fun initialize(context: Context) {
        this.context = context
        analytics = FirebaseAnalytics.getInstance(context)
    }


    companion object {

        /** The ad managers log through these two names of the same logger. */
        @JvmField
        val helper: Companion = this

        @JvmField
        val tracker: Companion = this

        @JvmStatic
        fun logEvent(eventName: String, bundle: Bundle?) {
            logEventWithBundle(eventName, bundle)
        }

        /**
         * Returns the same object on every read.
         */
        @JvmStatic
        val instance: Analytics
            get() = TrackerHolder.getTracker()

        @JvmStatic
        fun logEvent(eventName: String) {
            instance.analytics?.logEvent(eventName, null)
            // Debug-only logging of sent events
            if (AdsManager.isDebugMode()) {
                Log.d("tttt", "firebase logEvent $eventName");
            }
        }

        @JvmStatic
        fun logAdImpression(adSource: String, adFmt: String, adUnitId: String, value: Double) {
            // Example: logAdImpression("src", "banner", "unit1", 0.002) sends ad_impression with
            // ad_platform Unity, value 0.002 and currency USD.
            var param: Bundle = Bundle()
            param.putString("ad_platform", "Unity")
            param.putString("ad_source", adSource)
            param.putString("ad_format", adFmt)
            param.putString("ad_unit_name", adUnitId)
            param.putDouble(FirebaseAnalytics.Param.VALUE, value)
            param.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            logEventWithBundle("ad_impression", param)
        }

        @JvmStatic
        fun logEventWithBundle(eventName: String, bundle: Bundle?) {
            instance.analytics?.logEvent(eventName, bundle)
            if (AdsManager.isDebugMode()) {
                Log.d("tttt", "firebase logEvent $eventName - $bundle");
            }
        }

        fun logBannerLoaded() {
            logEvent("unity_banner_loaded")
        }

        fun logBannerClicked() {
            logEvent("unity_banner_clicked")

        }

        fun logFullAdLoaded(placementId: String) {
            logEvent("unity_full_ad_loaded")
        }

        fun logFullAdImpression() {
            logEvent("unity_full_ad_impr")
        }

        fun logFullAdLoadFailed() {
            logEvent("unity_full_ad_load_failed")
        }

        fun logAdmobBannerLoadFailed() {
            logEvent("admob_banner_load_failed")
        }

        /**
         * The event name comes from ScreenNames, so this sends screen_splash.
         */
        @JvmStatic
        fun logSplashScreen() {
            logEvent(ScreenNames.name)
        }

        fun logFullAdClicked() {
            logEvent("unity_full_ad_clicked")
        }

        fun logAdmobBannerClicked() {
            logEvent("admob_banner_clicked")
        }

        fun logBannerLoadFailed() {
            logEvent("unity_banner_load_failed")
        }

        fun logAdmobBannerImpression() {
            logEvent("admob_banner_impr")
        }

        fun logFullAdShowFailed() {
            logEvent("unity_full_ad_show_failed")
        }

    }

    object ScreenNames {

        private val splashScreen = "screen_splash"

        val name: String
            get() = splashScreen
    }


    /**
     * Kotlin creates this object on first use, so the Analytics object is built when instance is
     * first read.
     */
    private object TrackerHolder {

        private val tracker = Analytics()

        fun getTracker(): Analytics {
            return tracker
        }
    }
}
