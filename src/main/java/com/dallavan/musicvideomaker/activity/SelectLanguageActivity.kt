/*
 * Shows a searchable list of app languages, saves the user's pick to preferences and then moves on
 * to the main screen. attachBaseContext applies the stored language, or else the device language,
 * before the layout is inflated. onCreate loads the languages, puts a default entry at the top,
 * shows a native ad unless the user is premium, and wires up debounced search and the buttons.
 * allLanguages keeps the full list, while listLanguage is the list the adapter shows and is
 * rebuilt in place on each search. Continue either saves and opens the main screen at once during
 * first setup, or asks for confirmation and restarts the task.
 */
package com.dallavan.musicvideomaker.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.ActivitySelectLanguageBinding
import app.core.FirebaseEventTracker
import app.core.KeyboardUtils
import app.core.LanguageAdapter
import app.core.LanguageModel
import app.core.LanguageRepository
import app.core.LoadingDialog
import app.core.MediaUtils2
import app.core.NativeAdCache
import app.core.NativeAdPresenter
import app.core.Preferences
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.MyApplicationKT
import com.media.music.videomaker.slideshow.R
import java.util.Locale

class SelectLanguageActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectLanguageBinding

    /**
     * Unfiltered copy that every search rebuilds from. listLanguage is the same object the adapter
     * holds, so it is changed in place and never reassigned after onCreate.
     */
    private val allLanguages = ArrayList<LanguageModel>()
    private lateinit var listLanguage: ArrayList<LanguageModel>

    /**
     * Lazy because the adapter needs listLanguage, which is only assigned in onCreate. Its first
     * use is the preselect call or the recyclerView assignment. The callback passed in hides the
     * search keyboard.
     */
    private val adapter by lazy {
        LanguageAdapter(this, listLanguage) {
            KeyboardUtils.hideKeyboard(this, binding.edtSearch)
        }
    }

    private var searchQuery: String = ""
    /**
     * One shared Runnable instance, so removeCallbacks can cancel a refresh that is still pending.
     */
    private val searchRunnable = Runnable { refreshLanguageList(this) }
    private var pendingLanguage: LoadingDialog? = null

    override fun attachBaseContext(newBase: Context?) {
        // A null or empty saved language falls back to the device language. A saved "VI" becomes
        // the locale "vi" through lowercase(Locale.ROOT).
        var language = Preferences.getLanguage(newBase)
        if (TextUtils.isEmpty(language))
            language = Locale.getDefault().language

        val context = if (newBase != null) {
            val locale = Locale(language?.lowercase(Locale.ROOT) ?: Locale.getDefault().language)
            // Also changes the process-wide default, so later Locale.getDefault calls return the
            // chosen language.
            Locale.setDefault(locale)
            val config = newBase.resources.configuration.apply {
                setLocale(locale)
                setLayoutDirection(locale)
            }
            // Resources from this context resolve strings for the chosen locale.
            // setLayoutDirection flips layouts for right-to-left languages.
            newBase.createConfigurationContext(config)
        } else null
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplicationKT.counterState.set(1)
        // Premium users get no ad views. Otherwise a shimmer placeholder runs until the ad loads
        // or fails. Both callbacks return early once the activity is finishing or destroyed, so
        // they never touch views of a screen that is gone.
        if (MyApplication.isPremium()) {
            binding.adContainer.visibility = View.GONE
            binding.adShimmer.visibility = View.GONE
        } else {
            binding.adShimmer.setShimmering(true)
            val adId = getString(R.string.ad_native_advanced_id)
            NativeAdCache.loadAd(
                activity = this,
                adId = adId,
                onLoaded = { nativeAd ->
                    if (isFinishing || isDestroyed) return@loadAd
                    NativeAdPresenter.populateAd(
                        ad = nativeAd,
                        adContainer = binding.adContainer,
                        isMediationFullScreenCall = false
                    )
                    binding.adShimmer.visibility = View.GONE
                    binding.adShimmer.shimmerStop()
                },
                onFail = {
                    if (isFinishing || isDestroyed) return@loadAd
                    binding.adContainer.visibility = View.GONE
                    binding.adShimmer.visibility = View.GONE
                    binding.adShimmer.shimmerStop()
                }
            )
        }
        listLanguage = LanguageRepository.getLanguages(this)
        // The copy is taken before the default entry is added, so allLanguages never contains it.
        allLanguages.clear()
        allLanguages.addAll(listLanguage)

        // The first entry stands for the default (system) language
        val defaultItem = getString(R.string.default_string)
        val item = LanguageModel("", defaultItem)
        listLanguage.add(0, item)

        // The default entry has an empty code, so it matches only an empty locale language. If the
        // current language, say "xx", is not in the list, the default entry is preselected.
        val isContains = listLanguage.any { languageModel ->
            languageModel.code == LanguageRepository.getCurrentLocale(this).language
        }
        if (!isContains) {
            adapter.selectLanguage(listLanguage[0])
        }

        binding.recyclerView.adapter = adapter

        binding.titleView.setSelected(true)
        // A true extra marks the first-run flow. That flow logs a different event and shows no
        // back button.
        val setupLanguage = intent.getBooleanExtra("key_setup_language", false)
        if (setupLanguage) {
            FirebaseEventTracker.logEvent("on_screen_language_first_open")
        } else {
            FirebaseEventTracker.logEvent("on_screen_language")
            binding.btnBack.visibility = View.VISIBLE
            binding.btnBack.setOnClickListener { onBackClick(this, it) }
        }

        // Search is debounced so the list is filtered only after typing pauses
        val handler = Handler(Looper.getMainLooper())
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchQuery = s.toString()
                // Each keystroke cancels the pending refresh and schedules a new one 250 ms later.
                // Typing "eng" quickly therefore filters only once.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 250)
            }
        })
        binding.edtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-down of Enter is consumed, which hides the keyboard. Every other
                // key returns false and goes on to the EditText.
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            KeyboardUtils.hideKeyboard(this@SelectLanguageActivity, binding.edtSearch)
                            return true
                        }
                    }
                }
                return false
            }
        })
        binding.btnContinue.setOnClickListener{
            onContinueClick(setupLanguage, this, it)
        }
    }

    private fun onBackClick(activity: SelectLanguageActivity, v: View?) {
        activity.finish()
    }

    /**
     * A non-empty query keeps only languages whose name contains it, ignoring case. For
     * example, "eng" and "english" both match "English".
     * The default entry is left out while searching.
     */
    private fun refreshLanguageList(activity: SelectLanguageActivity) {
        // Clearing and refilling the list the adapter already holds is why notifyDataSetChanged at
        // the end is enough to redraw it.
        activity.listLanguage.clear()
        if (activity.searchQuery.isEmpty()) {
            activity.listLanguage.addAll(activity.allLanguages)
            val item = LanguageModel("", activity.getString(R.string.default_string))
            activity.listLanguage.add(0, item)
        } else {
            val filter = activity.allLanguages.filter { language ->
                language.name.contains(activity.searchQuery, ignoreCase = true)
            }
            activity.listLanguage.addAll(filter)
        }
        // An empty query always adds at least the default entry, so the empty view appears only
        // when a search matches nothing.
        if (activity.listLanguage.isEmpty()) {
            activity.binding.emptyView.visibility = View.VISIBLE
        } else {
            activity.binding.emptyView.visibility = View.GONE
        }
        activity.adapter.notifyDataSetChanged()
    }

    private fun onContinueClick(setupLanguage: Boolean, activity: SelectLanguageActivity, v: View?) {
        // First-run flow: save the choice, start MainActivity and finish this screen, then
        // possibly show an ad.
        if (setupLanguage) {
            Preferences.setLanguage(activity, activity.adapter.selectedLanguage)
            activity.openMainActivity()
            MediaUtils2.showAdIfAllowed(activity)
        } else {
            val builder = AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.change_language))
                setMessage(activity.getString(R.string.msg_change_language))
                // The OK and Cancel labels come from the ironSource SDK's resource package.
                setPositiveButton(com.ironsource.sdk.mediation.R.string.ok) { dialog, which ->
                    onLanguageChangeConfirmed(this@apply, activity, dialog, which)
                }
                setNegativeButton(com.ironsource.sdk.mediation.R.string.cancel, null)
            }
            builder.show()
        }
    }

    private fun onLanguageChangeConfirmed(
        builder: AlertDialog.Builder,
        activity: SelectLanguageActivity,
        dialog: DialogInterface?,
        which: Int
    ) {
        Preferences.setLanguage(builder.context,activity.adapter.selectedLanguage)
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK removes every activity in the task, this one included, so the screens are
        // rebuilt under the newly saved language.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    private fun openMainActivity() {
        // Finishing right after starting MainActivity means Back does not return to the language
        // picker.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
