/*
 * Gives the app one static entry point for ads: each public method forwards to the private
 * AdsController, which hands the work to the app.core ad managers. initAds starts SDK setup on an
 * IO coroutine, and when setup completes it runs the caller's callback, then sets up the
 * interstitial manager and preloads native ads on the main thread. The interstitial show methods
 * first record where the request came from, then let InterstitialAdManager decide under its own
 * gating rule, then log an analytics event. showInterstitialAd and showAdWithLoadingDialog load an
 * ad on demand and show it from the load callback; every failure goes back as an AdError with code
 * -100. The time of the last full-screen ad is shared state, reset by notifyFullScreenAdShown and
 * prepareAds.
 */
package com.alroren.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardedAd as AdInfo
import app.core.AdShowCallback
import app.core.AdmobBannerAds
import app.core.Analytics
import app.core.CoroutineTaskManager
import app.core.FullScreenCallbackBase
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.core.InterstitialAdManager
import app.core.InterstitialAdManager2
import app.core.InterstitialAdManagerKt
import app.core.InterstitialLoadCallback2
import app.core.NativeAdLoader2
import app.core.Placement
import app.core.RewardedAd
import app.core.RewardedLoadCallback2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdsManager {
    /** The ad settings (unit ids, intervals, test mode) that the ad managers read. */
    @JvmStatic
    fun getInstance(): AdsConfigurator = AdsConfigurator.getInstance()

    /** The managers that read the settings reach them through this name as well. */
    @JvmStatic
    val initializer: AdsManager
        get() = this

    /** Test mode: the SDK's test ad units instead of the app's own. */
    @JvmStatic
    fun isDebugEnabled(): Boolean = AdsConfigurator.getInstance().isDebugEnabled

    /**
     * Returns the same value as isDebugEnabled, under a second name.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = isDebugEnabled()

    /** A full-screen ad was on screen: the gap before the next interstitial starts again. */
    @JvmStatic
    fun notifyFullScreenAdShown() {
        // Both managers are told at the same moment, so the gap each of them measures starts from
        // the same show.
        InterstitialAdManager.markShown()
        InterstitialAdManagerKt.markAdShown()
    }

    /**
     * Closing an interstitial counts as a shown full-screen ad and restarts the gap in both
     * managers.
     */
    @JvmStatic
    fun onInterstitialClosed() = notifyFullScreenAdShown()

    /**
     * A dismissed rewarded ad restarts the gap the same way a closed interstitial does.
     */
    @JvmStatic
    fun onRewardedDismissed() = notifyFullScreenAdShown()

    /**
     * True when InterstitialAdManager judges its cached ad fresh against its own cache timeout.
     */
    @JvmStatic
    fun canShowAds(context: Context?): Boolean {
        return AdsController.canShowAds(context)
    }
    @JvmStatic
    fun isAdReady(): Boolean {
        return AdsController.isAdReady()
    }
    @JvmStatic
    fun prepareAds() {
        AdsController.prepareAds()
    }
    @JvmStatic
    fun initAds(
        context: Context?, unityGameID: String, isTest: Boolean,
        onInitDone: (InitializationStatus) -> Unit
    ) {
        AdsController.initAds(
            context,
            unityGameID,
            isTest,
            onInitDone
        )
    }
    /**
     * The default is "G". A null value leaves the current request configuration as it is.
     */
    @JvmStatic
    fun setTestDeviceId(deviceId: String? = "G") {
        AdsController.setTestDeviceId(deviceId)
    }
    /**
     * Returns null when the activity or container is null. The banner goes to the bottom placement
     * only when the config enables the bottom banner and showRefresh is true.
     */
    @JvmStatic
    fun showBanner(
        activity: Activity?,
        container: FrameLayout?,
        isTest: Boolean = false,
        showRefresh: Boolean = true
    ): AdmobBannerAds? {
        return AdsController.createBannerAd(
            activity,
            container,
            isTest,
            showRefresh
        )
    }
    @JvmStatic
    fun loadInterstitial(
        context: Context?,
        adUnitId: String?,
        onAdLoaded: (InterstitialAd) -> Unit,
        onAdFailedToLoad: () -> Unit
    ): Boolean {
        return AdsController.loadInterstitial(
            context,
            adUnitId,
            onAdLoaded,
            onAdFailedToLoad
        )
    }
    @JvmStatic
    fun loadRewarded(
        context: Context?,
        adUnitId: String?,
        onAdLoaded: (InterstitialAd) -> Unit,
        onAdFailedToLoad: () -> Unit
    ): Boolean {
        return AdsController.loadRewarded(
            context,
            adUnitId,
            onAdLoaded,
            onAdFailedToLoad
        )
    }
    @JvmStatic
    fun showInterstitial(
        activity: Activity?,
        showFrom: String = "unknown",
        callback: AdShowCallback? = null,
        isTest: Boolean = false
    ) {
        AdsController.showInterstitial(
            activity,
            showFrom,
            callback,
            isTest
        )
    }
    /**
     * interval is in milliseconds and is passed unchanged to the manager's expiry check; the
     * default gap is 10 seconds.
     */
    @JvmStatic
    fun showInterstitialWithInterval(
        activity: Activity?,
        callback: AdShowCallback? = null,
        interval: Long = 10000L,
        isTest: Boolean = false,
        showFrom: String = "unknown"
    ) {
        AdsController.showInterstitialWithInterval(
            activity,
            callback,
            interval,
            isTest,
            showFrom
        )
    }
    @JvmStatic
    fun forceShowInterstitial(
        activity: Activity?,
        callback: AdShowCallback? = null,
        isTest: Boolean = false,
        showFrom: String = "unknown"
    ) {
        AdsController.forceShowInterstitial(
            activity,
            callback,
            isTest,
            showFrom
        )
    }
    @JvmStatic
    fun showInterstitialAd(
        activity: Activity?,
        fullScreenContentCallback: FullScreenCallbackBase,
        cbDismissDialog: () -> Unit,
        cbAdsShowing: () -> Unit
    ) {
        AdsController.showInterstitialAd(
            activity,
            fullScreenContentCallback,
            cbDismissDialog,
            cbAdsShowing
        )
    }
    @JvmStatic
    fun showAdWithLoadingDialog(
        activity: Activity?,
        fullScreenContentCallback: FullScreenCallbackBase,
        cbDismissLoadingDialog: (RewardedAd?) -> Unit
    ) {
        AdsController.showAdWithLoadingDialog(
            activity,
            fullScreenContentCallback,
            cbDismissLoadingDialog
        )
    }

    private object AdsController {
        fun createBannerAd(
            activity: Activity?,
            container: FrameLayout?,
            isTest: Boolean = false,
            showRefresh: Boolean = true
        ): AdmobBannerAds? {
            val enableBottomBanner = AdsConfigurator.getInstance().isBottomBannerEnabled
            // Example: bottom banner enabled but showRefresh false gives false here, so the
            // placement is NONE.
            val useBottomBannerPos = enableBottomBanner && showRefresh
            val placement = if (useBottomBannerPos) Placement.BOTTOM else Placement.NONE
            // The config is read before this null check, so a null activity still reads the
            // settings and then returns no banner.
            return if (activity == null || container == null) {
                null
            } else AdmobBannerAds.create(
                activity,
                container,
                useBottomBannerPos,
                isTest,
                placement
            )
        }

        fun loadInterstitial(
            context: Context?,
            adUnitId: String?,
            onAdLoaded: (InterstitialAd) -> Unit,
            onAdFailedToLoad: () -> Unit
        ): Boolean {
            // The Boolean result comes straight from the manager's loadAdWithFallback.
            return InterstitialAdManager.companion.loadAdWithFallback(
                context,
                adUnitId,
                onAdLoaded,
                onAdFailedToLoad
            )
        }

        fun loadRewarded(
            context: Context?,
            adUnitId: String?,
            onAdLoaded: (InterstitialAd) -> Unit,
            onAdFailedToLoad: () -> Unit
        ): Boolean {
            // Rewarded loading goes through the interstitial manager's loadAdWithCallbacks, so
            // onAdLoaded receives an InterstitialAd.
            return InterstitialAdManager.companion.loadAdWithCallbacks(
                context,
                adUnitId,
                onAdLoaded,
                onAdFailedToLoad
            )
        }

        fun canShowAds(context: Context?): Boolean {
            return InterstitialAdManager.getInstance().checkAdFreshness(
                context,
                InterstitialAdManager.getCacheTimeoutMs()
            )
        }

        fun isAdReady(): Boolean {
            return InterstitialAdManager.getInstance().hasLoadedAd()
        }

        fun showInterstitial(
            activity: Activity?,
            showFrom: String = "unknown",
            callback: AdShowCallback? = null,
            isTest: Boolean = false
        ) {
            // The source is set before the show call, so it is already in place when
            // showAdIfAllowed runs.
            InterstitialAdManager.setSource(showFrom)
            InterstitialAdManager.showAdIfAllowed(activity, callback, isTest)
            // The event is logged on every call, whether or not an ad was shown, since the show
            // call returns nothing here.
            Bundle().apply {
                putString("from", showFrom)
            }.also { Analytics.tracker.logEvent("show_interstitial", it) }
        }

        fun showInterstitialWithInterval(
            activity: Activity?,
            callback: AdShowCallback? = null,
            interval: Long = 10000L,
            isTest: Boolean = false,
            showFrom: String = "unknown"
        ) {
            InterstitialAdManager.setSource(showFrom)
            // The manager shows an ad only once the given interval has passed.
            InterstitialAdManager.showAdIfExpired(activity, callback, isTest, interval)
            Bundle().apply {
                putString("from", showFrom)
            }.also { Analytics.tracker.logEvent("show_interstitial_wit_interval", it) }
        }

        fun forceShowInterstitial(
            activity: Activity?,
            callback: AdShowCallback? = null,
            isTest: Boolean = false,
            showFrom: String = "unknown"
        ) {
            InterstitialAdManager.setSource(showFrom)
            // Goes through showAdWithCooldown instead of the normal permission check; the event
            // name marks the call as forced.
            InterstitialAdManager.showAdWithCooldown(activity, callback, isTest)
            Bundle().apply {
                putString("from", showFrom)
            }.also { Analytics.tracker.logEvent("force_show_interstitial", it) }
        }


        // Applies the given value as the max ad content rating of the request configuration
        fun setTestDeviceId(deviceId: String? = "G") {
            // Non-null values rebuild the current global configuration with toBuilder, so its
            // other settings are kept.
            if (deviceId == null) return
            val requestConfiguration: RequestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating(deviceId)
                .build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }

        fun initAds(
            context: Context?, unityGameID: String, isTest: Boolean,
            onInitDone: (InitializationStatus) -> Unit
        ) {
            // With no context nothing starts and onInitDone is never called.
            if (context == null) return
            // Keeps a reference to the controller so the SDK listener can call its private
            // launchInitCallback.
            val self = this
            // A new scope is created for each call and the launched job is not kept, so it cannot
            // be cancelled from here.
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(
                    context,
                    OnInitializationCompleteListener { status ->
                        self.launchInitCallback(onInitDone, context, status)
                    })
                // This runs right after initialize is called, without waiting for the completion
                // listener.
                setTestDeviceId(AdsConfigurator.getInstance().testDeviceId())
            }
        }

        private fun launchInitCallback(
            onInitDone: (InitializationStatus) -> Unit,
            context: Context,
            status: InitializationStatus
        ) {
            // The completion listener may run off the main thread, so this work is moved to main.
            // The order is: the caller's callback, then interstitial setup, then native ad
            // preload.
            CoroutineTaskManager.runOnMain({
                onInitDone.invoke(status)
                InterstitialAdManager.init(context)
                NativeAdLoader2.preload(context)
            })
        }


        fun prepareAds() {
            // Marks an ad as just shown, so interval-gated shows wait a full gap from now. Unlike
            // notifyFullScreenAdShown, only InterstitialAdManager is told.
            InterstitialAdManager.markShown()
        }

        fun showInterstitialAd(
            activity: Activity?,
            fullScreenContentCallback: FullScreenCallbackBase,
            cbDismissDialog: () -> Unit,
            cbAdsShowing: () -> Unit
        ) {
            // With no activity, this reports a show failure with code -100, then calls the
            // dismiss callback. The load callback calls cbAdsShowing once an ad is shown.
            if (activity == null) {
                fullScreenContentCallback.onAdFailedToShow(
                    AdError(-100, "", "")
                )
                cbDismissDialog()
                return
            }

            // The ad is loaded at the time of the request. Showing happens in the callback, which
            // is why the activity goes to it.
            InterstitialAdManager2.loadAdCore(
                activity,
                InterstitialLoadCallback(fullScreenContentCallback, cbDismissDialog, activity)
                    .apply { this.cbAdsShowing = cbAdsShowing }
            )
        }

        /**
         * One instance per request. It keeps the activity and callbacks so it can show the ad and
         * close the caller's dialog once loading ends.
         */
        class InterstitialLoadCallback(
            private val fullScreenContentCallback: FullScreenCallbackBase,
            private val cbDismissDialog: () -> Unit,
            private val activity: Activity
        ) : InterstitialLoadCallback2 {
            /**
             * Defaults to doing nothing, so the callback also works when no showing hook is set.
             */
            var cbAdsShowing: () -> Unit = {}

            override fun onAdFailedToLoad() {
                // A load failure goes back as the same -100 error as a missing activity, so the
                // caller handles a single failure path.
                fullScreenContentCallback.onAdFailedToShow(
                    AdError(-100, "", "")
                )
                cbDismissDialog()
            }

            override fun onAdLoaded(
                bInterstitialAd: InterstitialAdManager2,
                adManagerInterstitialAd: InterstitialAd
            ) {
                // Show, then signal that the ad is showing, then close the dialog. The dialog is
                // closed only after the show call.
                bInterstitialAd.showAd(activity, fullScreenContentCallback)
                cbAdsShowing()
                cbDismissDialog()
            }
        }

        fun showAdWithLoadingDialog(
            activity: Activity?,
            fullScreenContentCallback: FullScreenCallbackBase,
            cbDismissLoadingDialog: (RewardedAd?) -> Unit
        ) {
            // With no activity this reports a -100 failure and closes the loading dialog with a
            // null ad.
            if (activity == null) {
                fullScreenContentCallback.onAdFailedToShow(
                    AdError(-100, "", "")
                )
                cbDismissLoadingDialog(null)
                return
            }
            // The app.core RewardedAd loads the ad itself; the controller only supplies the
            // callback.
            RewardedAd.load(
                activity,
                RewardedLoadCallback(fullScreenContentCallback, cbDismissLoadingDialog, activity)
            )
        }

        /**
         * One instance per request. It shows the loaded rewarded ad on the stored activity and
         * always closes the loading dialog, on success or failure.
         */
        class RewardedLoadCallback(
            private val fullScreenContentCallback: FullScreenCallbackBase,
            private val cbDismissLoadingDialog: (RewardedAd?) -> Unit,
            private val activity: Activity
        ) : RewardedLoadCallback2 {
            override fun onAdFailedToLoad() {
                fullScreenContentCallback.onAdFailedToShow(
                    AdError(-100, "", "")
                )
                // A null argument tells the caller that no ad was loaded.
                cbDismissLoadingDialog(null)
            }

            override fun onAdLoaded(
                bInterstitialAd: RewardedAd,
                adManagerInterstitialAd: AdInfo
            ) {
                bInterstitialAd.show(activity, fullScreenContentCallback)
                // The dialog callback gets the loaded ad instance, so the caller can keep a
                // reference to it after the show call.
                cbDismissLoadingDialog(bInterstitialAd)
            }
        }


    }
}
