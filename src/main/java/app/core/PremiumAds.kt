/*
 * Static helpers that decide which ad or upgrade path a user sees. Banners go to
 * InterstitialAdFacade with the premium flag, and interstitials are skipped outright for premium
 * users. requireVip sends the user either to PremiumActivity or to a BecomeVipDialog whose action
 * calls showRewardedAd. That call shows a loading dialog, loads the ad, hides the dialog once the
 * ad shows or fails, and on dismissal may count a free use and run the reward callback.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.activity.PremiumActivity
import com.alroren.core.InterstitialAdFacade
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.media.music.videomaker.slideshow.R

class PremiumAds {
    companion object {
        @JvmStatic
        fun showBanner(activity: Activity?, adContainer: FrameLayout) {
            InterstitialAdFacade.showBannerAd(activity, adContainer, MyApplication.isPremium(), true)
        }

        @JvmStatic
        fun showRewardedAd(activity: FragmentActivity?, earnedRewarded: () -> Unit) {
            activity?.let { fragmentActivity ->
                val loadingDialog = LoadingDialog()
                loadingDialog.show(fragmentActivity.supportFragmentManager, "LoadingAdsDialog")
                // A one-element array lets the callback object, created before loading finishes,
                // read the manager that the facade hands back later through the last lambda.
                val holder = arrayOf<AdmobRewardedManager?>(null)
                InterstitialAdFacade.loadWithLoadingDialog(fragmentActivity, object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            holder[0]?.let {
                                // The reward is granted only when the manager reports isPaused;
                                // any other dismissal does nothing.
                                if (it.isPaused) {
                                    FreeUseCounter.incrementFreeUse(fragmentActivity)
                                    // The callback runs 200 ms after dismissal, on the main
                                    // looper.
                                    Handler(Looper.getMainLooper()).postDelayed({ earnedRewarded() }, 200)
                                }
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // The isAdded check skips dismissing a dialog that is not attached,
                            // and state loss is allowed because this callback may arrive after the
                            // activity saved its state.
                            if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
                            Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.load_video_ads_fail), Toast.LENGTH_SHORT).show()
                        }

                        override fun onAdShowedFullScreenContent() {
                            if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
                        }
                    }, { holder[0] = it })
            }
        }

        @JvmStatic
        fun loadInterstitialAd(activity: Activity?) {
            // Premium users never reach the facade here.
            if (MyApplication.isPremium()) return
            InterstitialAdFacade.forceShowInterstitial(activity)
        }

        @JvmStatic
        fun getPromoText(context: Context): String {
            // The trial text is chosen while offers are available; otherwise the generic upgrade
            // text is shown.
            return if (BillingManager.getInstance().isOffersAvailable()) {
                context.getString(R.string._3_days_free_trial)
            } else {
                context.getString(R.string.join_vip)
            }
        }

        @JvmStatic
        fun requireVip(activity: FragmentActivity?, callback: () -> Unit) {
            activity?.run {
                // With no network, the dialog is shown no matter how many free uses are recorded.
                if (!MediaUtils.isNetworkAvailable(this)) {
                    BecomeVipDialog.newInstance { showRewardedAd(this@run, callback) }
                        .show(supportFragmentManager, "BecomeVipDialog")
                } else {
                    // When online, the free-use count is compared with the remote limit; for
                    // example, if the limit is 3 and the counter reports more than 3 uses, the
                    // user is sent to the premium screen instead of the rewarded-ad dialog.
                    if (FreeUseCounter.hasFreeUsesAbove(this, RemoteConfig.getMaxFreeSave().toInt()))
                        startActivity(Intent(this@run, PremiumActivity::class.java))
                    else
                        BecomeVipDialog.newInstance { showRewardedAd(this@run, callback) }
                            .show(supportFragmentManager, "BecomeVipDialog")
                }
            }
        }
    }
}
