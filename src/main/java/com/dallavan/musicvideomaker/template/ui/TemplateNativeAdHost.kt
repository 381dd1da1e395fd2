package com.dallavan.musicvideomaker.template.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dallavan.musicvideomaker.MyApplication
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.media.music.videomaker.slideshow.R

/**
 * The native ad slot of a template screen: loads one native ad for [placement] into [container]
 * (shimmering while it loads) and hides the slot when the user is premium or no ad comes. It is
 * released with [owner]'s lifecycle or by [release].
 */
class TemplateNativeAdHost @JvmOverloads constructor(
    private val activity: FragmentActivity,
    private val container: ShimmerFrameLayout,
    private val placement: String,
    private val owner: LifecycleOwner = activity,
) : DefaultLifecycleObserver {
    private var released = false

    init {
        if (MyApplication.isPremiumState()) {
            hide()
        } else {
            owner.lifecycle.addObserver(this)
            container.visibility = View.VISIBLE
            container.startShimmer()
            AdLoader.Builder(activity, activity.getString(R.string.ad_native_advanced_id))
                .forNativeAd { ad -> show(ad) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) = hide()
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    private fun show(ad: NativeAd) {
        if (released || activity.isFinishing || activity.isDestroyed || MyApplication.isPremiumState()) return
        val view = NativeAdView(activity)
        val headline = TextView(activity).apply { text = ad.headline }
        view.addView(headline)
        view.setHeadlineView(headline)
        view.setNativeAd(ad)
        container.stopShimmer()
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
    }

    private fun hide() {
        container.stopShimmer()
        container.visibility = View.GONE
    }

    /** Stops the slot; a late ad is then dropped. Safe to call more than once. */
    fun release() {
        if (released) return
        released = true
        owner.lifecycle.removeObserver(this)
        hide()
        container.removeAllViews()
    }

    override fun onDestroy(owner: LifecycleOwner) = release()

    override fun toString() = "TemplateNativeAdHost($placement)"
}
