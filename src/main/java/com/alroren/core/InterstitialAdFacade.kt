package com.alroren.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import app.core.AdLoader2
import app.core.AdmobRewardedManager
import app.core.Analytics
import app.core.InterstitialAdController
import app.core.AdmobBannerAds
import app.core.InterstitialAdManagerKt
import app.core.Placement
import app.core.InterstitialLoadCallback
import app.core.LoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

class InterstitialAdFacade {

    companion object {

        /**
         * Passes the initialization status on, then preloads the ads.
         */
        private fun onInitFinished(
            onInitDone: (InitializationStatus?) -> Unit,
            context: Context?,
            status: InitializationStatus
        ) {
            // The caller gets the status before preloading starts, so anything it sets up in
            // onInitDone is in place when the preloads run. Context is non-null on the only shown
            // path here, from initializeAds.
            onInitDone(status)
            InterstitialAdManagerKt.preloadAd(context)
            AdLoader2.preloadAd(context)
        }

        /**
         * Creates a banner ad for the specified activity and container.
         *
         * The banner is collapsible only if collapsible banners are enabled and [isUseCollapsible] is set.
         *
         * @param ctx The Activity where the banner ad will be displayed.
         * @param bannerContainer The FrameLayout to contain the banner ad.
         * @param fullWidth True for full-width ad, false otherwise.
         * @param isUseCollapsible True if the ad should be collapsible.
         * @return The banner ad, or null if the activity or the container is null.
         */
        @JvmStatic
        fun showBannerAd(
            ctx: Activity?, bannerContainer: FrameLayout?,
            fullWidth: Boolean = false, isUseCollapsible: Boolean = true
        ): AdmobBannerAds? {
            var isUseCollapsible = isUseCollapsible
            // The global setting can only veto the caller's choice, never enable it. For example,
            // a global false with a caller true gives false and CollapsiblePosition.NONE.
            isUseCollapsible =
                AdsManager.getInstance().isUseCollapsibleBanner && isUseCollapsible
            val collapsiblePos =
                if (isUseCollapsible) Placement.BOTTOM else Placement.NONE
            // The collapsible settings are worked out before the null check but are used only when
            // both the activity and the container are present. Otherwise no banner is created and
            // null is returned.
            if (ctx != null && bannerContainer != null) {
                return AdmobBannerAds.create(
                    ctx,
                    bannerContainer,
                    isUseCollapsible,
                    fullWidth,
                    collapsiblePos
                )
            }
            return null
        }

        /**
         * Shows an interstitial ad with a specific interval and logs the event.
         *
         * @param callerActivity The activity where the ad should be displayed.
         * @param adShownCallback An optional ad listener.
         * @param cooldownTime The interval in milliseconds.
         * @param shouldLoadNewAd Whether a new ad should be loaded.
         * @param showFrom The placement the ad is shown from, logged with the event.
         */
        @JvmStatic
        fun showInterstitialWithInterval(
            callerActivity: Activity?,
            adShownCallback: AdListener? = null,
            cooldownTime: Long = 10000L,
            shouldLoadNewAd: Boolean = false,
            showFrom: String = "unknown"
        ) {
            val adInstance = InterstitialAdManagerKt
            // The placement is set before the show call so that the manager already holds it when
            // the show is attempted. A later call overwrites it.
            adInstance.source = showFrom
            adInstance.showAdWithin(
                callerActivity, adShownCallback, shouldLoadNewAd, cooldownTime
            )
            // The event is logged whether or not the ad was actually shown, since the result of
            // tryShowAdWithin is not checked. The default cooldown is 10000 ms, which is 10
            // seconds.
            Analytics.logEventWithBundle(
                "show_interstitial_wit_interval", Bundle().apply {
                    putString("from", showFrom)
                })
        }

        /**
         * Shows an interstitial ad on demand and logs the event.
         *
         * @param callerActivity The activity where the ad should be displayed.
         * @param showFrom The placement the ad is shown from, logged with the event.
         * @param adShownCallback An optional ad listener.
         * @param shouldLoadNewAd Whether a new ad should be loaded.
         */
        @JvmStatic
        fun showInterstitial(
            callerActivity: Activity?,
            showFrom: String = "unknown",
            adShownCallback: AdListener? = null,
            shouldLoadNewAd: Boolean = false
        ) {
            val adInstance = InterstitialAdManagerKt
            adInstance.source = showFrom
            adInstance.showAdOnDemand(callerActivity, adShownCallback, shouldLoadNewAd)
            // The event is logged on every request, regardless of whether an ad was available.
            Analytics.logEventWithBundle(
                "show_interstitial", Bundle().apply {
                    putString("from", showFrom)
                })
        }

        /**
         * Loads an interstitial ad and shows it once it is loaded.
         *
         * Without an activity, a failure is reported and the dismiss callback is invoked.
         *
         * @param callerActivity The activity where the ad is shown.
         * @param fullScreenContentCallback Callbacks for the ad's full screen content.
         * @param cbDismissDialog Invoked after the ad is shown or failed to load.
         * @param cbAdsShowing Invoked once the loaded ad is shown.
         */
        @JvmStatic
        fun showAdWithCallbacks(
            callerActivity: Activity?,
            fullScreenContentCallback: FullScreenContentCallback,
            cbDismissDialog: () -> Unit,
            cbAdsShowing: () -> Unit
        ) {
            // Without an activity, nothing is loaded and cbDismissDialog runs at once, so the
            // loading dialog is dismissed and the caller is not left waiting.
            if (callerActivity == null) {
                // The same -100 code with empty message and domain is used on every failure path
                // in this class.
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    com.google.android.gms.ads.AdError(
                        -100, "", ""
                    )
                )
                cbDismissDialog.invoke()
                return
            }

            // Every outcome of the load invokes cbDismissDialog exactly once. On success the ad is
            // shown first, so the dialog is dismissed only after the show call.
            InterstitialAdController.load(
                callerActivity,
                object : InterstitialLoadCallback {
                    // Called when the interstitial ad is successfully loaded.
                    override fun onAdLoaded(bInterstitialAd: InterstitialAdController, placementId: String) {
                        // Show the loaded interstitial ad.
                        bInterstitialAd.show(callerActivity, fullScreenContentCallback)
                        cbAdsShowing.invoke()
                        // Hide the loading dialog.
                        cbDismissDialog.invoke()
                    }

                    // This overload does exactly what the placementId overload does, so either
                    // load path behaves the same for the caller.
                    override fun onAdLoaded(
                        bInterstitialAd: InterstitialAdController,
                        adManagerInterstitialAd: AdManagerInterstitialAd
                    ) {
                        // Show the loaded interstitial ad.
                        bInterstitialAd.show(callerActivity, fullScreenContentCallback)
                        cbAdsShowing.invoke()
                        // Hide the loading dialog.
                        cbDismissDialog.invoke()
                    }

                    // Called when the interstitial ad fails to load.
                    override fun onAdFailed() {
                        // Notify that the ad failed to show full-screen content.
                        fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            com.google.android.gms.ads.AdError(
                                -100, "", ""
                            )
                        )
                        // Hide the loading dialog.
                        cbDismissDialog.invoke()
                    }
                })
        }

        /**
         * Loads an ad and shows it once it is loaded.
         *
         * @param activity The activity where the ad is shown.
         * @param fullScreenContentCallback Callbacks for the ad's full screen content.
         * @param cbDismissLoadingDialog Invoked with the loaded ad, or with null if there is no activity or the ad failed to load.
         */
        @JvmStatic
        fun loadWithLoadingDialog(
            activity: Activity?,
            fullScreenContentCallback: FullScreenContentCallback,
            cbDismissLoadingDialog: (AdmobRewardedManager?) -> Unit
        ) {
            // Callers can tell failure from success by the null passed to cbDismissLoadingDialog,
            // both here and when loading fails.
            if (activity == null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    com.google.android.gms.ads.AdError(
                        -100, "", ""
                    )
                )
                cbDismissLoadingDialog(null)
                return
            }
            AdmobRewardedManager.loadRewarded(
                activity,
                object : LoadCallback {
                    // Called when the ad fails to load.
                    override fun onAdFailed() {
                        // Notify that the ad failed to show full-screen content.
                        fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            com.google.android.gms.ads.AdError(
                                -100,
                                "",
                                ""
                            )
                        )
                        cbDismissLoadingDialog(null)
                    }

                    override fun onAdLoaded(bInterstitialAd: AdmobRewardedManager, placementId: String) {
                        // The ad is shown before the manager is handed to the callback, so the
                        // callback sees an ad whose show call has already been made.
                        bInterstitialAd.show(activity, fullScreenContentCallback)
                        cbDismissLoadingDialog(bInterstitialAd)
                    }

                    override fun onAdLoaded(
                        bInterstitialAd: AdmobRewardedManager,
                        adManagerInterstitialAd: RewardedAd
                    ) {
                        bInterstitialAd.show(activity, fullScreenContentCallback)
                        cbDismissLoadingDialog(bInterstitialAd)
                    }
                })
        }

        /**
         * Forces the display of an interstitial ad and logs the event.
         *
         * @param callerActivity The activity where the ad should be displayed.
         * @param adShownCallback An optional ad listener.
         * @param shouldLoadNewAd Whether a new ad should be loaded.
         * @param showFrom The placement the ad is shown from, logged with the event.
         */
        @JvmStatic
        fun forceShowInterstitial(
            callerActivity: Activity?,
            adShownCallback: AdListener? = null,
            shouldLoadNewAd: Boolean = false,
            showFrom: String = "unknown"
        ) {
            val adInstance = InterstitialAdManagerKt
            adInstance.source = showFrom
            adInstance.showAd(callerActivity, adShownCallback, shouldLoadNewAd)
            // Like the other show methods, this logs on every call, under its own event name.
            Analytics.logEventWithBundle(
                "force_show_interstitial", Bundle().apply {
                    putString("from", showFrom)
                })
        }

        /**
         * A full-screen ad was closed: the gap before the next interstitial starts again.
         */
        @JvmStatic
        fun onFullScreenAdDismissed() {
            AdsManager.notifyFullScreenAdShown()
        }

        /**
         * Resets the current state of the ad.
         */
        @JvmStatic
        fun resetAdState() {
            // Resetting is done by marking the ad as shown.
            InterstitialAdManagerKt.markAdShown()
        }

        /**
         * Checks whether an interstitial ad is available, taking the cache timeout into account.
         *
         * @param context The context where the ad is to be displayed.
         * @return `true` if the interstitial ad can be shown, `false` otherwise.
         */
        @JvmStatic
        fun canShowInterstitial(context: Context?): Boolean {
            val instance = InterstitialAdManagerKt
            // Availability here is limited by the manager's cacheTimeoutMillis, so a cached ad
            // older than the timeout counts as unavailable.
            return instance.getInstance().isAdAvailable(context, instance.cacheTimeoutMillis)
        }

        /**
         * Loads an interstitial ad.
         *
         * @param context The context in which the ad is loaded.
         * @param adsUnitId The ad unit ID for the interstitial ad to be loaded.
         * @param onAdLoaded Invoked when the ad has loaded.
         * @param onAdFailedToLoad Invoked if the ad fails to load.
         */
        @JvmStatic
        fun loadInterstitialAd(
            context: Context?,
            adsUnitId: String?,
            onAdLoaded: (InterstitialAd?) -> Unit,
            onAdFailedToLoad: () -> Unit
        ): Boolean {
            // The Boolean is the manager's result, passed through unchanged.
            return InterstitialAdManagerKt
                .loadInterstitialAd(context, adsUnitId, onAdLoaded, onAdFailedToLoad)
        }

        /**
         * Indicates whether an ad is available to be shown.
         *
         * @return True if an ad is available; false otherwise.
         */
        @JvmStatic
        fun isInterstitialAvailable(): Boolean {
            // Unlike canShowInterstitial, no cache timeout is passed here, so the two checks can
            // disagree for the same ad.
            return InterstitialAdManagerKt.getInstance().hasAd()
        }

        /**
         * Initializes the Google Mobile Ads SDK. Once done, [onInitDone] gets the status and ads are preloaded.
         *
         * @param context The Context for initializing ads; nothing happens if it is null.
         * @param unityGameID The Unity game ID.
         * @param testSmartAdd Whether to use test smart ads.
         * @param onInitDone Invoked when the initialization is complete.
         */
        @JvmStatic
        fun initializeAds(
            context: Context?,
            unityGameID: String,
            testSmartAdd: Boolean,
            onInitDone: (InitializationStatus?) -> Unit
        ) {
            // With a null context the SDK is never initialized and onInitDone is never invoked, so
            // a caller waiting on it will wait forever. The status passed on is never null here,
            // although the callback type allows it.
            if (context != null) MobileAds.initialize(
                context
            ) { status: InitializationStatus ->
                this.onInitFinished(
                    onInitDone,
                    context,
                    status
                )
            }
        }

        /**
         * Loads an interstitial ad using the Ad Manager API.
         *
         * @param context The context in which the ad is loaded.
         * @param adsUnitId The ad unit ID for the interstitial ad to be loaded.
         * @param onAdLoaded Invoked when the ad has loaded.
         * @param onAdFailedToLoad Invoked if the ad fails to load.
         */
        @JvmStatic
        fun loadAdManagerInterstitial(
            context: Context?,
            adsUnitId: String?,
            onAdLoaded: (AdManagerInterstitialAd?) -> Unit,
            onAdFailedToLoad: () -> Unit
        ): Boolean {
            // The Boolean is the manager's result, passed through unchanged.
            return InterstitialAdManagerKt.loadAdWithCallbacks(
                context, adsUnitId, onAdLoaded, onAdFailedToLoad
            )
        }
    }
}
