/*
 * Loads a rewarded ad with the rewarded unit id and shows it as soon as it loads; onResult gets
 * false if it fails to load or to show.
 */
package com.dallavan.musicvideomaker.template.ui

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.media.music.videomaker.slideshow.R

/** One rewarded video for a premium template: [show] answers whether the reward was earned. */
object TemplateRewardRequest {
    fun show(activity: Activity, onResult: (Boolean) -> Unit) {
        RewardedAd.load(activity, activity.getString(R.string.admob_rewarded_id), AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                // Set by the reward callback while the ad plays and read only on dismissal, so an
                // ad closed before the reward answers false.
                var earned = false
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onResult(earned)
                    override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) = onResult(false)
                }
                ad.show(activity) { earned = true }
            }

            override fun onAdFailedToLoad(error: LoadAdError) = onResult(false)
        })
    }
}
