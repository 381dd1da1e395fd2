/*
 * Shows one of two paywall screens, PremiumFragment or IapFragment, either as a standalone
 * activity or inside a caller's container. The static methods forward to Companion so Java callers
 * can reach them. Premium users are skipped, and onFinished runs at once when it is given.
 * Otherwise a draw from 0 to 100 inclusive is compared to a remote-configured rate, and the parity
 * of a draw picks the screen type. Fragments are shown only when the activity is a BaseActivity;
 * with any other activity, nothing is shown and these helpers never call onFinished.
 */
package com.dallavan.musicvideomaker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.media.music.videomaker.slideshow.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import app.core.IapFragment;
import app.core.IapPreferences;
import kotlin.jvm.JvmStatic;
import app.core.PremiumFragment;
import app.core.RemoteConfig;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PremiumActivity extends BaseActivity {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALTERNATE = 1;
    @NotNull
    public static final PremiumActivity.Companion Companion = new PremiumActivity.Companion((DefaultConstructorMarker)null);

    /**
     * Each JvmStatic wrapper only delegates to the Companion method of the same name.
     */
    @JvmStatic
    public static final void showPremiumIfEligible(@Nullable FragmentActivity activity, int container, boolean showSkippable, @Nullable Function0<Unit> onFinished) {
        Companion.showPremiumIfEligible(activity, container, showSkippable, onFinished);
    }

    @JvmStatic
    public static final void showRandomPremium(@Nullable FragmentActivity activity, int container, @Nullable Function0<Unit> onFinished) {
        Companion.showRandomPremium(activity, container, onFinished);
    }

    @JvmStatic
    public static final void startPremiumActivityRandomly(@Nullable FragmentActivity activity) {
        Companion.startPremiumActivityRandomly(activity);
    }

    @JvmStatic
    public static final void showPremium(@Nullable FragmentActivity activity, int container, @Nullable Function0<Unit> onFinished) {
        Companion.showPremium(activity, container, onFinished);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_premium;
    }

    @Override
    public void handleBackPress() {
        // Back press only hides the keyboard in either paywall; it neither pops the fragment nor
        // finishes the activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment instanceof PremiumFragment) {
            ((PremiumFragment) fragment).hideKeyboard();
        } else if (fragment instanceof IapFragment) {
            ((IapFragment) fragment).hideKeyboard();
        }
    }

    @Override
    protected void attachBaseContext(@Nullable Context newBase) {
        Context localizedContext = null;

        String lang = IapPreferences.getLanguage(newBase);

        // This is the same language resolution as the intro screen: an empty stored value falls
        // back to the default locale's language.
        if (TextUtils.isEmpty(lang)) {
            lang = Locale.getDefault().getLanguage();
        }

        if (newBase != null) {
            Locale sysLocale = Locale.getDefault();
            Locale locale = new Locale(lang != null ? lang.toLowerCase(Locale.ROOT) : sysLocale.getLanguage());
            // This changes the process-wide default locale, not just this activity's.
            Locale.setDefault(locale);
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            localizedContext = newBase.createConfigurationContext(configuration);
        }

        super.attachBaseContext(localizedContext);
    }

    /**
     * Left empty because the content fragment is added in onCreate.
     */
    @Override
    public void setupViews() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Randomly pick one of the two premium screens
        if (RangesKt.random(new IntRange(0, 1), Random.Default) == 0) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new PremiumFragment()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new IapFragment()).commit();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @JvmStatic
        public final void showPremium(@Nullable FragmentActivity activity, int container, @Nullable Function0<Unit> onFinished) {
            // This is showPremiumIfEligible with showSkippable fixed to true.
            showPremiumIfEligible(activity, container, true, onFinished);
        }

        @JvmStatic
        public final void showRandomPremium(@Nullable FragmentActivity activity, int container, @Nullable Function0<Unit> onFinished) {
            if (MyApplication.isPremiumState()) {
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return;
            }
            // IntRange(0, 100) holds 101 values, 51 of them even, so PremiumFragment is picked
            // 51/101 of the time and IapFragment 50/101.
            int type = RangesKt.random(new IntRange(0, 100), Random.Default) % 2;
            // A null activity or one that is not a BaseActivity shows nothing, and onFinished is
            // not called.
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            if (baseActivity != null) {
                baseActivity.showFragment(type == 0
                        ? PremiumFragment.Companion.createWithCallback(onFinished)
                        : IapFragment.Companion.newInstanceForCallback(onFinished), container, 1);
            }
        }

        @JvmStatic
        public final void startPremiumActivityRandomly(@Nullable FragmentActivity activity) {
            if (MyApplication.isPremiumState()) {
                return;
            }
            // The draw includes both ends, so with a rate of 30 the values 0 to 30 pass, 31 of 101
            // (about 30.7%). Any rate of 100 or more always passes, and a null activity never
            // starts.
            if (RangesKt.random(new IntRange(0, 100), Random.Default) <= RemoteConfig.INSTANCE.getRateShowIapWhenBack() && activity != null) {
                activity.startActivity(new Intent(activity, PremiumActivity.class));
            }
        }

        @JvmStatic
        public final void showPremiumIfEligible(@Nullable FragmentActivity activity, int container, boolean showSkippable, @Nullable Function0<Unit> onFinished) {
            if (MyApplication.isPremiumState()) {
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return;
            }
            Random random = Random.Default;
            // Two separate draws: this one gates showing at all, and the second picks the screen
            // type. If the gate fails, onFinished runs at once.
            if (RangesKt.random(new IntRange(0, 100), random) <= RemoteConfig.INSTANCE.getRateShowIapWhenBack()) {
                int type = RangesKt.random(new IntRange(0, 100), random) % 2;
                // As in showRandomPremium, a non-BaseActivity caller passes the gate but sees
                // nothing and does not get onFinished.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.showFragment(type == 0
                            ? PremiumFragment.Companion.create(showSkippable, onFinished)
                            : IapFragment.Companion.newInstanceWithCallback(showSkippable, onFinished), container, 1);
                }
            } else if (onFinished != null) {
                onFinished.invoke();
            }
        }
    }
}
