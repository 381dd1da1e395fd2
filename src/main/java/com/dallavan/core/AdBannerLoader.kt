package com.dallavan.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.core.NativeAdBinder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.media.music.videomaker.slideshow.R

/**
 * Puts a native ad into an ad view (NativeAdBinder: nothing for premium users; with no ad given,
 * the cached one) and opens the app's store page, its share sheet and a feedback mail.
 */
object AdBannerLoader {

    @JvmStatic
    fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView?, bindMediaView: Boolean) {
        if (adView == null) return
        NativeAdBinder.bindNativeAdToView(adView.context, adView, nativeAd, bindMediaView)
    }

    @JvmStatic
    fun loadAd(nativeAd: NativeAd?, adView: NativeAdView?, bindMediaView: Boolean) =
        populateNativeAdView(nativeAd, adView, bindMediaView)

    @JvmStatic
    fun load(nativeAd: NativeAd?, adView: NativeAdView?, bindMediaView: Boolean) =
        populateNativeAdView(nativeAd, adView, bindMediaView)

    /** The app's page in the store app, or in the browser when there is no store app. */
    @JvmStatic
    fun openAppPage(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "App not found!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The share sheet with the app's name and its store link. */
    @JvmStatic
    fun shareApp(activity: Activity) {
        val text = activity.getString(R.string.app_name) +
            "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    /** A mail to the app's feedback address with the app's name as subject. */
    @JvmStatic
    fun sendFeedbackEmail(context: Context, subject: String, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "App not found!", Toast.LENGTH_SHORT).show()
        }
    }
}
