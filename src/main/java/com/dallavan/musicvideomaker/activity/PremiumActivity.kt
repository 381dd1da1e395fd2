/*
 * Hosts PremiumFragment in main_container and applies the saved app language before the views are
 * created. Back is routed to the fragment instead of closing the activity directly.
 * attachBaseContext falls back to the device language when nothing is stored, then sets that
 * locale as the default and on the configuration used for the context.
 */
package com.dallavan.musicvideomaker.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.Preferences
import app.core.PremiumFragment
import com.media.music.videomaker.slideshow.R
import java.util.Locale

class PremiumActivity : AppCompatActivity() {
    // Applies the saved app language to the base context.
    override fun attachBaseContext(newBase: Context?) {
        var language = Preferences.getLanguage(newBase)
        // A null or empty stored value falls back to the device language.
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().language
        }

        val context = if (newBase != null) {
            val sysLocale =
                Locale(if (language != null) language.lowercase() else Locale.getDefault().language)
            // This changes Locale.getDefault() for the whole process, not only for this activity.
            Locale.setDefault(sysLocale)
            val config = newBase.resources.configuration
            config.setLocale(sysLocale)
            config.setLayoutDirection(sysLocale)
            newBase.createConfigurationContext(config)
        } else {
            null
        }

        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                refreshFragment()
            }
        })

        // The fragment is added without a back-stack entry, so only the callback above reacts to
        // Back.
        supportFragmentManager.beginTransaction().add(R.id.main_container, PremiumFragment())
            .commit()
    }

    // Lets the premium fragment handle the back press.
    private fun refreshFragment() {
        val f: Fragment? = supportFragmentManager.findFragmentById(R.id.main_container)
        // If the container holds no fragment or a different one, Back does nothing, because the
        // enabled callback still consumes it.
        if (f is PremiumFragment) {
            f.closeScreen()
        }
    }
}
