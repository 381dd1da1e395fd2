package app.core

import android.app.Activity
import com.dallavan.musicvideomaker.MyApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The interstitial shown before a template screen opens. [await] loads and shows one for a
 * scenario (never for premium users) and returns once it is closed, failed or timed out; the
 * request stays answered for that activity until [dismissRequest], so a repeated await after
 * recreation does not show a second ad.
 */
object TemplateInterstitial {
    private const val LOAD_TIMEOUT_MS = 8_000L
    private val requests = HashMap<String, CompletableDeferred<Unit>>()

    private fun key(activity: Activity, placement: String) = "${activity.javaClass.name}#$placement"

    suspend fun await(activity: Activity, scenario: String, placement: String) {
        if (MyApplication.isPremiumState()) return
        val key = key(activity, scenario)
        val request = requests[key] ?: CompletableDeferred<Unit>().also { done ->
            requests[key] = done
            EventTracker.track("template_interstitial_requested", "placement" to scenario, "ad_key" to placement)
            InterstitialAd.load(activity, activity.getString(R.string.admob_full_id), AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        if (activity.isFinishing || activity.isDestroyed || MyApplication.isPremiumState()) {
                            done.complete(Unit)
                            return
                        }
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                done.complete(Unit)
                            }

                            override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                                done.complete(Unit)
                            }
                        }
                        ad.show(activity)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        done.complete(Unit)
                    }
                })
        }
        withTimeoutOrNull(LOAD_TIMEOUT_MS) { request.await() }
        request.complete(Unit)
    }

    /** Forgets the answered request of [placement], so the next visit may show an ad again. */
    fun dismissRequest(activity: Activity, placement: String) {
        requests.remove(key(activity, placement))
    }
}
