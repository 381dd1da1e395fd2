/*
 * Lets the user pick the app's display language, either in a first-run setup flow or from a later
 * settings-style entry, chosen by the "key_setup_language" intent extra. attachBaseContext applies
 * the saved language before any view exists, and onCreate builds the list, shows a native ad for
 * returning users and wires search, close and confirm. Typed text is debounced through a
 * main-thread Handler into filterLanguages, which refills languageList in place from the
 * unfiltered allLanguages copy and notifies the lazily created adapter. Confirming saves the
 * selected code through IapPreferences and then opens MainActivity.
 */
package com.dallavan.musicvideomaker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.MyApplicationKT;
import com.dallavan.musicvideomaker.base.BaseActivityKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import app.core.ActivitySelectLanguageBinding;
import app.core.Analytics;
import app.core.IapPreferences;
import app.core.KeyboardUtils;
import app.core.LanguageAdapter;
import app.core.LanguageItem;
import app.core.LanguageRepository;
import app.core.MediaHelper;
import app.core.NativeAdBinder;
import kotlin.Unit;
import app.core.UserAcquisitionManager;
import androidx.core.view.WindowCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class SelectLanguageActivity extends BaseActivityKt<ActivitySelectLanguageBinding> {

    private ArrayList<LanguageItem> languageList;
    /**
     * Built on first getAdapter() call and reads languageList at that moment, so getAdapter() must
     * not run before onCreate assigns languageList or the uninitialized-property exception is
     * thrown; the selection callback only hides the search keyboard.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        ArrayList arrayList = this.languageList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
            arrayList = null;
        }
        return new LanguageAdapter(this, arrayList, (selected) -> {
            KeyboardUtils.hideKeyboard(this, getBinding().edtSearch);
            return Unit.INSTANCE;
        });
    });
    /**
     * Full list without the "default" entry; filtering always starts from this copy so earlier
     * searches never shrink later results.
     */
    private final ArrayList<LanguageItem> allLanguages = new ArrayList<>();
    private String searchQuery = "";
    @Nullable
    private Job pendingJob;
    private final Runnable filterRunnable = () -> filterLanguages();

    @Override
    protected void attachBaseContext(@Nullable Context newBase) {
        // Falls back to the device language when nothing is saved, then lowercases the code, so a
        // stored "AR" becomes locale "ar" and also sets a right-to-left layout direction through
        // setLayoutDirection; a null base context is passed through unchanged.
        String language = IapPreferences.getLanguage(newBase);
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        Context wrappedContext = newBase;
        if (newBase != null) {
            Locale locale = new Locale(language == null ? Locale.getDefault().getLanguage() : language.toLowerCase(Locale.ROOT));
            Locale.setDefault(locale);
            android.content.res.Resources resources = newBase.getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            wrappedContext = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(wrappedContext);
    }

    @NotNull
    @Override
    public ActivitySelectLanguageBinding inflateBinding() {
        ActivitySelectLanguageBinding binding = ActivitySelectLanguageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (supportsEdgeToEdge()) {
            WindowCompat.getInsetsController(getWindow(), getBinding().getRoot()).setAppearanceLightStatusBars(true);
        }
        // Sets the shared foreground counter to 1 on entering this screen; SplashActivity resets
        // it to 0.
        MyApplicationKT.Companion.getForegroundCount().set(1);

        boolean legacyUser = UserAcquisitionManager.isLegacyUser(this);
        boolean paidUser = UserAcquisitionManager.isPaidUser(this);
        boolean newUser = !legacyUser && !paidUser;
        // Native ad is requested only for non-premium users who are legacy or paid; a brand-new
        // user and a premium user both get the ad container hidden instead.
        if (!MyApplication.isPremiumState() && !newUser) {
            NativeAdView nativeAdView = getBinding().nativeAdLayout.nativeAdView;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
            ShimmerFrameLayout nativeContainer = getBinding().nativeContainer;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeContainer");
            // The final callback hides the shimmer container, skipping the view access once the
            // activity is finishing or destroyed.
            NativeAdBinder.loadNativeAdWithShimmer(this, nativeAdView, nativeContainer, true, getString(R.string.ad_native_id_language), null, () -> {
                if (isFinishing() || isDestroyed()) {
                    return Unit.INSTANCE;
                }
                getBinding().nativeContainer.setVisibility(View.GONE);
                return Unit.INSTANCE;
            });
        } else {
            getBinding().nativeContainer.setVisibility(View.GONE);
        }

        languageList = LanguageRepository.INSTANCE.getLanguages(this);
        allLanguages.clear();
        ArrayList<LanguageItem> languages = languageList;
        if (languages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
            languages = null;
        }
        // Copied before the default entry is inserted at index 0, so allLanguages never contains
        // it and searches can never match it.
        allLanguages.addAll(languages);
        ArrayList<LanguageItem> languagesWithDefault = languageList;  // tạo list hiển thị, lọc lại sau
        if (languagesWithDefault == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
            languagesWithDefault = null;
        }
        String defaultName = getString(R.string.default_string);
        Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");
        languagesWithDefault.add(0, new LanguageItem("", defaultName));
        ArrayList<LanguageItem> snapshot = languageList;
        if (snapshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
            snapshot = null;
        }
        Iterator<LanguageItem> iterator = snapshot.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        // falls back to the default entry when the current locale is not in the list
        while (true) {
            if (!iterator.hasNext()) {
                LanguageAdapter adapter = getAdapter();
                Collection collection = languageList;
                if (collection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                    collection = null;
                }
                Object firstLanguage = ((ArrayList) collection).get(0);
                Intrinsics.checkNotNullExpressionValue(firstLanguage, "get(...)");
                adapter.setSelectedLanguage((LanguageItem) firstLanguage);
                break;
            }
            LanguageItem language = iterator.next();
            Intrinsics.checkNotNullExpressionValue(language, "next(...)");
            if (Intrinsics.areEqual(language.getCode(), LanguageRepository.INSTANCE.getCurrentLocale(this).getLanguage())) {
                break;
            }
        }

        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().btnSearch.setSelected(true);

        // The same extra decides analytics naming, whether the close button appears, what confirm
        // does and whether back is allowed.
        boolean isSetupLanguage = getIntent().getBooleanExtra("key_setup_language", false);
        if (isSetupLanguage) {
            Analytics.logEvent("on_screen_language_first_open");
        } else {
            Analytics.logEvent("on_screen_language");
            getBinding().btnClose.setVisibility(View.VISIBLE);
            getBinding().btnClose.setOnClickListener(v -> finish());
        }

        Handler handler = new Handler(Looper.getMainLooper());
        getBinding().edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchQuery = String.valueOf(s);
                handler.removeCallbacks(filterRunnable);
                // Each keystroke cancels the pending filter and reposts it, so typing three
                // letters quickly runs filterLanguages once, 250 ms after the last one, on the
                // main thread.
                handler.postDelayed(filterRunnable, 250);
            }
        });
        getBinding().edtSearch.setOnKeyListener((v, keyCode, event) -> {
            // Enter only hides the keyboard and consumes the key; filtering is still driven by the
            // text watcher.
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideKeyboard(this, getBinding().edtSearch);
                return true;
            }
            return false;
        });
        getBinding().btnConfirm.setOnClickListener(v -> {
            // In setup, the choice is saved without confirmation, MainActivity is started and this
            // activity finished, then an interstitial is requested.
            if (isSetupLanguage) {
                IapPreferences.setLanguage(this, getAdapter().getSelectedLanguageCode());
                openMainActivity();
                MediaHelper.showInterstitialAd(this);
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getString(R.string.change_language));
                dialog.setMessage(getString(R.string.msg_change_language));
                // Saving and restarting MainActivity with NEW_TASK and CLEAR_TASK discards every
                // existing activity, so none built under the old language stays on the back stack;
                // Cancel leaves everything unchanged.
                dialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    IapPreferences.setLanguage(dialog.getContext(), getAdapter().getSelectedLanguageCode());
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                dialog.setNegativeButton(R.string.cancel, null);
                dialog.show();
            }
        });
    }

    private LanguageAdapter getAdapter() {
        return (LanguageAdapter) adapter.getValue();
    }

    @Override
    public void handleBackPress() {
        // During first-run setup back is ignored so the user must confirm a language; a missing
        // intent counts as not-setup and finishes.
        if (getIntent() == null || !getIntent().getBooleanExtra("key_setup_language", false)) {
            finish();
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void filterLanguages() {
        // Guards the delayed runnable, which can still fire after the activity has gone away.
        if (!isActivityAlive()) {
            return;
        }
        // Mutates languageList in place rather than replacing it; an empty query restores the full
        // list and re-adds the default entry at index 0.
        languageList.clear();
        if (searchQuery.length() == 0) {
            languageList.addAll(allLanguages);
            languageList.add(0, new LanguageItem("", getString(R.string.default_string)));
        } else {
            ArrayList<LanguageItem> matches = new ArrayList<>();
            for (LanguageItem language : allLanguages) {
                // Case-insensitive substring match on the display name, so a query "span" matches
                // a name "Spanish".
                if (StringsKt.contains(language.getName(), searchQuery, true)) {
                    matches.add(language);
                }
            }
            languageList.addAll(matches);
        }
        // The empty view appears only when a non-empty query matches no name, because an empty
        // query always yields at least the default entry.
        if (languageList.isEmpty()) {
            getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyView.setVisibility(View.GONE);
        }
        getAdapter().notifyDataSetChanged();
    }

}
