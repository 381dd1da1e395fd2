/*
 * Settings screen that inflates its views through a binding, wires each row button to an action,
 * and shows a native ad unless the user is premium. initViews reads the binding, so it must run
 * after onCreateView. It starts the ad request and ends with refreshData. Buttons open the upgrade
 * screen, language selection, rating, sharing, a feedback mail and a policy page, and back pops
 * the fragment stack.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dallavan.core.AdBannerLoader
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.activity.SelectLanguageActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.media.music.videomaker.slideshow.R

class SettingsFragment : BaseFragment() {
    /**
     * Set in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: SettingsBinding

    private fun openWebsite(view: View?) {
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://site.example/policy")
                )
            )
        } catch (e: Exception) {
            // Any failure to start the view intent, such as no handler, ends in this short notice
            // instead of a crash.
            Toast.makeText(context, "App not found!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * It only hides views and never shows them again, so a call for a non-premium user changes
     * nothing.
     */
    override fun refreshData() {
        if (MyApplication.isPremium()) {
            binding.premiumLayout.visibility = View.GONE
            binding.nativeAdLayout.root.visibility = View.GONE
        }

    }

    override fun initViews(
        view: View?
    ) {
        if (MyApplication.isPremium()) {
            binding.nativeAdLayout.root.visibility = View.GONE
            binding.adLoadingView.visibility = View.GONE
        } else {
            // The shimmer fills the ad slot until one of the callbacks below stops it.
            binding.adLoadingView.showShimmer(true)
            AdLoader2.loadAd(activity,
                getString(R.string.ad_native_advanced_id),
                onAdLoaded = { ad: NativeAd ->
                    if (isAdded) {
                        NativeAdBinder.bindNativeAdToView(context, binding.nativeAdLayout.adView, ad, false)
                        binding.adLoadingView.visibility = View.GONE
                        binding.adLoadingView.hideShimmer()
                    }
                },
                onAdFailedToLoad = {
                    if (isAdded) {
                        // On failure only the ad view inside the holder is hidden, and the holder
                        // root stays visible.
                        binding.nativeAdLayout.adView.visibility = View.GONE
                        binding.adLoadingView.visibility = View.GONE
                        binding.adLoadingView.hideShimmer()
                    }
                })
        }

        binding.premiumButton.setOnClickListener(this::openSubscreen)
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.languageButton.setOnClickListener(this::openLanguageSelect)
        binding.rateButton.setOnClickListener(this::rateApp)
        binding.shareButton.setOnClickListener(this::shareApp)
        binding.feedbackButton.setOnClickListener(this::sendFeedback)
        binding.websiteButton.setOnClickListener(this::openWebsite)
        // Also hides the upgrade area for premium users, which the branch above leaves visible.
        refreshData()
    }

    private fun openSubscreen(view: View) {
        val activity = activity ?: return
        // Adds the upgrade screen on top of this one instead of replacing it, and the back stack
        // entry lets back remove it.
        activity.supportFragmentManager?.beginTransaction()?.add(R.id.main_container, PremiumFragment())?.addToBackStack(null)
            ?.commit()
    }

    private fun rateApp(view: View?) {
        val activity = activity ?: return
        AdBannerLoader.openAppPage(activity, activity.packageName)
    }

    private fun shareApp(view: View?) {
        AdBannerLoader.shareApp(activity ?: return)
    }

    private fun sendFeedback(view: View?) {
        AdBannerLoader.sendFeedbackEmail(
            context ?: return,
            getString(R.string.app_name),
            "feedback@mail.example"
        )
    }

    private fun openLanguageSelect(view: View?) {
        startActivity(Intent(context, SelectLanguageActivity::class.java))
        LaunchHelper.afterLaunch(activity)
    }


    private fun onBackClick(view: View?) {
        // Pops the top back stack entry, and does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.popBackStack()
    }

}
