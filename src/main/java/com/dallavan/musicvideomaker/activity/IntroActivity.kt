/*
 * Shows a three-page swipeable intro with a dot indicator, then sends the user to the next screen.
 * setupUi wires the pager, the title and button updates, the Next button, the starter call and,
 * for non-premium users, a native ad that loads in the background. The button moves forward one
 * page at a time. On the last page it calls openNextScreen, which picks the language setup or the
 * main screen and then finishes this activity. attachBaseContext rebuilds the base context with
 * the stored language before onCreate inflates any views.
 */
package com.dallavan.musicvideomaker.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.core.ActivityIntroBinding
import app.core.AppStarter
import app.core.AppStarterCompat
import app.core.ApiLevelCheck
import app.core.ConnectivityUtils
import app.core.FirebaseEventTracker
import app.core.IntroPagerAdapter
import app.core.LoadingDialog
import app.core.MediaUtils2
import app.core.NativeAdCache
import app.core.NativeAdPresenter
import app.core.Preferences
import com.dallavan.musicvideomaker.MyApplication
import com.media.music.videomaker.slideshow.R
import java.util.Locale

class IntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIntroBinding
    private var adLoaderHandle: LoadingDialog? = null

    private fun setupUi() {
        binding.viewPager.adapter = IntroPagerAdapter()

        binding.dotsIndicator.attachToPager(binding.viewPager)
        // With three pages this limit is 2, so every page stays attached while the user swipes.
        binding.viewPager.offscreenPageLimit = PAGE_COUNT - 1

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> binding.titleText.setText(R.string.music_video_maker)
                    1 -> binding.titleText.setText(R.string.video_cutter)
                    2 -> binding.titleText.setText(R.string.video_merger)
                }

                // Reaching the last page (index 2) switches the button to Continue and records the
                // intro as seen, which the check below uses on later launches.
                if (position == PAGE_COUNT - 1) {
                    binding.nextButton.setText(R.string.txt_continue)
                    Preferences.setFirstTimeShowIntro(this@IntroActivity, false)
                } else {
                    binding.nextButton.setText(R.string.next)
                }
            }
        })

        // Returning users start on the last page, where the button leads straight on.
        if (Preferences.isFirstTimeShowIntro(this).not()) {
            binding.viewPager.setCurrentItem(PAGE_COUNT - 1)
        }

        binding.nextButton.setOnClickListener { handleNextClick() }

        // Premium users see no ad; everyone else gets a native ad with a loading placeholder.
        if (MyApplication.isPremium()) {
            binding.adContainer.root.visibility = View.GONE
            binding.shimmerView.visibility = View.GONE
        } else {
            binding.shimmerView.showShimmer(true)
            // Either callback may arrive after the screen has closed, so both check isFinishing
            // and isDestroyed before touching binding.
            NativeAdCache.loadAd(this, getString(R.string.ad_native_advanced_id), { nativeAd ->
                if (isFinishing.not() && isDestroyed.not()) {
                    NativeAdPresenter.populateAd(nativeAd, binding.adContainer.adView, false)
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.hideShimmer()
                }
            }, {
                if (isFinishing.not() && isDestroyed.not()) {
                    binding.adContainer.root.visibility = View.GONE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.hideShimmer()
                }
            })
        }

        // Chooses the starter variant by API level; Tiramisu is Android 13 (API 33).
        if (ApiLevelCheck.isAtLeastTiramisu()) {
            AppStarterCompat.start(this)
        } else {
            AppStarter.start(this)
        }

        FirebaseEventTracker.logEvent("on_screen_intro")
    }

    private fun handleNextClick() {
        // Example: a click on page 1 moves to page 2, and a click on page 2 leaves the intro.
        if (binding.viewPager.currentItem < PAGE_COUNT - 1) {
            binding.viewPager.currentItem += 1
        } else {
            openNextScreen()
            MediaUtils2.showAdIfAllowed(this)
        }
    }

    private fun openNextScreen() {
        val landingIntent: Intent
        val count = Preferences.getOpenAppCount(this)
        // Only a first open (count 1) with a connection goes to language setup, flagged by the
        // key_setup_language extra. A count of 0, 2 or more, or no connection, goes to
        // MainActivity.
        if (ConnectivityUtils.isConnected() && count == 1) {
            landingIntent = Intent(this, SelectLanguageActivity::class.java)
            landingIntent.putExtra("key_setup_language", true)
        } else {
            landingIntent = Intent(this, MainActivity::class.java)
        }
        startActivity(landingIntent)
        // Finishing takes the intro off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    // Applies the saved app language to the base context.
    override fun attachBaseContext(newBase: Context?) {
        var language = Preferences.getLanguage(newBase)
        // A null or empty stored language falls back to the device default.
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().language
        }
        val context = if (newBase != null) {
            // Lower-cases the code and makes it the process-wide default. It then sets it, with
            // its text direction, on the resources configuration before building the wrapped
            // context.
            val sysLocale =
                Locale(if (language != null) language.lowercase() else Locale.getDefault().language)
            Locale.setDefault(sysLocale)
            val config = newBase.resources.configuration
            config.setLocale(sysLocale)
            config.setLayoutDirection(sysLocale)
            newBase.createConfigurationContext(config)
        } else {
            // A null base is passed on to super unchanged.
            null
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back closes the screen rather than stepping the pager back one page.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeActivity()
            }
        })

        setupUi()
    }

    private fun closeActivity() {
        finish()
    }

    companion object {
        private const val PAGE_COUNT = 3
    }
}
