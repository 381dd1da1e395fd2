/*
 * Runs a three-page onboarding pager where each tap on the Continue button moves one page forward,
 * and a tap on the last page opens either language setup or the main screen. For non-premium users
 * it requests a native ad behind a shimmer placeholder. Two atomic flags track this ad: one blocks
 * a second request while the first is pending, and one tells page changes whether to reuse a
 * loaded ad or request again. Each page change sets the caption and button label, hides the button
 * until a remote-configured delay has passed, and posts a check that tells the pager adapter
 * whether the ad area takes space. Before any resource is read, the base context is rebuilt with
 * the saved language.
 */
package com.dallavan.musicvideomaker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivityKt;
import com.dallavan.musicvideomaker.indicator.BaseDotsIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.ActivityIntroBinding;
import app.core.Analytics;
import app.core.CoroutineTaskManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.FeatureFlags;
import app.core.InAppReview;
import app.core.InAppUpdateManager;
import app.core.IapPreferences;
import app.core.MediaHelper;
import app.core.NativeAdBinder;
import app.core.RemoteConfig;
import kotlin.Unit;
import app.core.UserAcquisitionManager;
import app.core.IntroPagerAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroActivity extends BaseActivityKt<ActivityIntroBinding> {
    /**
     * The last page index is PAGE_COUNT - 1 = 2. It decides the Continue label, when the first-run
     * flag is cleared, and the page that returning users jump to.
     */
    private static final int PAGE_COUNT = 3;
    @NotNull
    public static final IntroActivity.Companion Companion = new IntroActivity.Companion((DefaultConstructorMarker)null);

    @NotNull
    private final IntroPagerAdapter pagerAdapter = new IntroPagerAdapter();
    @NotNull
    private final AtomicBoolean isAdRequesting = new AtomicBoolean(false);
    @NotNull
    private final AtomicBoolean isAdLoaded = new AtomicBoolean(false);
    /**
     * onCreate sets this to true only for users who are neither legacy nor paid. When it is true,
     * the shimmer area is made GONE on pages 1 and 2 and after a request ends.
     */
    private boolean shouldShowAd;

    private final void loadNativeAd() {
        // Premium users never trigger a request, so the flags stay false for them.
        if (MyApplication.isPremiumState()) {
            return;
        }

        // Only the caller that flips the flag from false to true issues the request. Any other
        // caller returns with no effect until onAdRequestDone resets the flag.
        if (this.isAdRequesting.compareAndSet(false, true)) {
            NativeAdView adView = this.getBinding().nativeAdView.adView;
            ShimmerFrameLayout shimmerLayout = this.getBinding().shimmerLayout;
            // The two lambdas route the loaded ad to onNativeAdLoaded and the request's end to
            // onAdRequestDone.
            NativeAdBinder.loadNativeAdWithShimmer(
                this, adView, shimmerLayout, true,
                getString(R.string.ad_native_intro_id),
                ad -> onNativeAdLoaded(this, ad),
                () -> onAdRequestDone(this)
            );
            // The CTA background is applied here, right after the request starts, and again in
            // onNativeAdLoaded when an ad arrives.
            setAdCtaBackground();
        }
    }

    private final void setAdCtaBackground() {
        this.getBinding().nativeAdView.callToActionButton.setBackgroundResource(R.drawable.bg_intro_ad_cta);
    }

    private final void scheduleButtonReveal() {
        long delayMs = RemoteConfig.INSTANCE.getDelayShowNextIntroMs();
        // INVISIBLE keeps the button's space so the layout does not jump. revealButton shows the
        // button after delayMs, unless the activity is finishing by then.
        this.getBinding().btnContinue.setVisibility(View.INVISIBLE);
        CoroutineTaskManager.INSTANCE.runDelayed(delayMs, () -> revealButton(this));
    }

    private final void openNextScreen() {
        Intent nextIntent;
        int lang = IapPreferences.getLanguageMode(this);
        // Language selection is shown only when remote config enables it and the stored mode
        // equals 1. The extra marks that screen as part of setup; every other case goes straight
        // to MainActivity.
        if (RemoteConfig.isLanguageShown() && lang == 1) {
            nextIntent = new Intent(this, SelectLanguageActivity.class);
            nextIntent.putExtra("key_setup_language", true);
        } else {
            nextIntent = new Intent(this, MainActivity.class);
        }

        this.startActivity(nextIntent);
        // finish removes the intro from the back stack, so back from the next screen does not
        // return here.
        this.finish();
    }

    private final void postAdVisibilityCheck() {
        // post reads the shimmer visibility later, from the view's message queue, after the
        // current callback has finished its visibility changes.
        this.getBinding().viewPager.post(() -> reportAdVisibility(this));
    }

    /**
     * Back press is swallowed on this screen; only the Continue button leaves it.
     */
    @Override
    public void handleBackPress() {
    }

    @Override
    protected void attachBaseContext(@Nullable Context newBase) {
        // This stays null when newBase is null, and that null is what reaches super.
        Context localizedContext = null;

        String lang = IapPreferences.getLanguage(newBase);
        
        // An empty stored language falls back to the JVM default language; for example, a default
        // of en_US gives "en".
        if (TextUtils.isEmpty(lang)) {
            lang = Locale.getDefault().getLanguage();
        }
        
        if (newBase != null) {
            Locale sysLocale = Locale.getDefault();
            // The code lower-cases with Locale.ROOT so the result does not depend on the current
            // locale's rules; for example, "PT" becomes "pt".
            Locale locale = new Locale(lang != null ? lang.toLowerCase(Locale.ROOT) : sysLocale.getLanguage());
            // setDefault changes the process-wide default, so later Locale.getDefault calls
            // anywhere in the app return this language.
            Locale.setDefault(locale);
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.setLocale(locale);
            // Taking the layout direction from the locale mirrors the layout for right-to-left
            // languages.
            configuration.setLayoutDirection(locale);
            localizedContext = newBase.createConfigurationContext(configuration);
        }

        super.attachBaseContext(localizedContext);
    }

    @Override
    @NotNull
    public ActivityIntroBinding inflateBinding() {
        final ActivityIntroBinding binding = ActivityIntroBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.supportsEdgeToEdge()) {
            // Light status bar appearance is turned off, so status bar icons are drawn light,
            // while navigation bar icons are drawn dark.
            WindowInsetsControllerCompat ic = WindowCompat.getInsetsController(this.getWindow(), this.getBinding().getRoot());
            ic.setAppearanceLightStatusBars(false);
            ic.setAppearanceLightNavigationBars(true);
        }

        boolean isLegacyUser = UserAcquisitionManager.isLegacyUser(this);
        boolean isPaidUser = UserAcquisitionManager.isPaidUser(this);
        this.shouldShowAd = !isLegacyUser && !isPaidUser;
        this.getBinding().viewPager.setAdapter(this.pagerAdapter);
        BaseDotsIndicator indicator = this.getBinding().indicator;
        ViewPager2 viewPager = this.getBinding().viewPager;
        indicator.attachViewPager(viewPager);
        // A limit of 2 keeps all three pages attached, so moving between pages does not rebuild
        // them.
        this.getBinding().viewPager.setOffscreenPageLimit(IntroActivity.PAGE_COUNT - 1);
        // Swiping is disabled, so pages change only through the Continue button or the jump to the
        // last page in onCreate.
        this.getBinding().viewPager.setUserInputEnabled(false);
        this.getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        IntroActivity.this.getBinding().textIntro.setText(R.string.music_video_maker);
                        if (!MyApplication.isPremiumState()) {
                            // Show placeholder/shimmer for Page 0
                            IntroActivity.this.getBinding().shimmerLayout.setVisibility(View.VISIBLE);
                            // On page 0, a loaded ad is shown with the shimmer started. Otherwise
                            // the placeholder shimmers and a request is made, which has no effect
                            // if one is already pending.
                            if (IntroActivity.this.isAdLoaded.get()) {
                                IntroActivity.this.getBinding().shimmerLayout.startShimmer();
                                IntroActivity.this.getBinding().nativeAdView.adView.setVisibility(View.VISIBLE);
                            } else {
                                IntroActivity.this.getBinding().nativeAdView.adView.setVisibility(View.VISIBLE);
                                IntroActivity.this.getBinding().shimmerLayout.showShimmer(true);
                                IntroActivity.this.loadNativeAd();
                            }
                        }
                        break;
                    case 1:
                        IntroActivity.this.getBinding().textIntro.setText(R.string.video_cutter);
                        if (!MyApplication.isPremiumState()) {
                            // When shouldShowAd is true, GONE collapses the area and
                            // reportAdVisibility reports false. Otherwise INVISIBLE keeps the
                            // space and still counts as visible.
                            if (IntroActivity.this.shouldShowAd) {
                                IntroActivity.this.getBinding().shimmerLayout.setVisibility(View.GONE);
                            } else {
                                IntroActivity.this.getBinding().shimmerLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case 2:
                        IntroActivity.this.getBinding().textIntro.setText(R.string.video_merger);
                        if (!MyApplication.isPremiumState()) {
                            // Show placeholder/shimmer for Page 2
                            if (IntroActivity.this.shouldShowAd) {
                                IntroActivity.this.getBinding().shimmerLayout.setVisibility(View.GONE);
                            } else {
                                IntroActivity.this.getBinding().shimmerLayout.setVisibility(View.VISIBLE);
                                if (IntroActivity.this.isAdLoaded.get()) {
                                    IntroActivity.this.getBinding().shimmerLayout.hideShimmer();
                                    IntroActivity.this.getBinding().nativeAdView.adView.setVisibility(View.VISIBLE);
                                } else {
                                    IntroActivity.this.getBinding().nativeAdView.adView.setVisibility(View.VISIBLE);
                                    IntroActivity.this.getBinding().shimmerLayout.showShimmer(true);
                                    IntroActivity.this.loadNativeAd();
                                }
                            }
                        }
                        break;
                }

                // Reaching the last page clears the first-run flag, so the next launch starts
                // directly on this page with the Continue label.
                if (position == IntroActivity.PAGE_COUNT - 1) {
                    IntroActivity.this.getBinding().btnContinue.setText(IntroActivity.this.getString(R.string.txt_continue) + " >>");
                    IapPreferences.setFirstRun(IntroActivity.this, false);
                } else {
                    IntroActivity.this.getBinding().btnContinue.setText(IntroActivity.this.getString(R.string.next) + " >>");
                }

                // Every page change re-checks ad visibility and hides the button again for the
                // remote delay.
                IntroActivity.this.postAdVisibilityCheck();
                IntroActivity.this.scheduleButtonReveal();
            }
        });


        // On first run the pager starts at page 0 with the Next label. On later runs it jumps to
        // the last page without animation.
        boolean isFirstRun = IapPreferences.isFirstRun(this);
        if (isFirstRun) {
            this.getBinding().btnContinue.setText(this.getString(R.string.next) + " >>");
        } else {
            this.getBinding().btnContinue.setText(this.getString(R.string.txt_continue) + " >>");
            // The page callback is registered above, so this jump runs onPageSelected(2). That
            // call sets the label again and schedules the button reveal.
            this.getBinding().viewPager.setCurrentItem(IntroActivity.PAGE_COUNT - 1, false);
        }

        this.getBinding().btnContinue.setOnClickListener(view -> onNextClicked(this, view));

        // Initial ad area: premium users get none. First-run users and users with shouldShowAd
        // false start a request. Everyone else starts with the area collapsed.
        if (MyApplication.isPremiumState()) {
            this.getBinding().shimmerLayout.setVisibility(View.GONE);
        } else if (isFirstRun || !this.shouldShowAd) {
            this.getBinding().shimmerLayout.setVisibility(View.VISIBLE);
            this.getBinding().nativeAdView.adView.setVisibility(View.VISIBLE);
            this.getBinding().shimmerLayout.showShimmer(true);
            this.loadNativeAd();
        } else {
            this.getBinding().shimmerLayout.setVisibility(View.GONE);
        }

        this.postAdVisibilityCheck();

        // Only one of these runs: the in-app update flow when the flag is on, otherwise the review
        // prompt.
        if (FeatureFlags.isInAppUpdateEnabled()) {
            InAppUpdateManager.start(this);
        } else {
            InAppReview.launcher.launchReview(this);
        }

        Analytics.logEvent("on_screen_intro");
    }

    private static final void onNextClicked(IntroActivity this$0, View it) {
        // At or past index 2, the tap leaves the intro. Otherwise it advances one page, with the
        // default smooth scroll.
        if (this$0.getBinding().viewPager.getCurrentItem() >= IntroActivity.PAGE_COUNT - 1) {
            this$0.openNextScreen();
            // The interstitial is requested after openNextScreen has already started the next
            // activity and called finish.
            MediaHelper.showInterstitialAd(this$0);
            return;
        }

        ViewPager2 viewPager = this$0.getBinding().viewPager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    private static final Unit onNativeAdLoaded(IntroActivity this$0, NativeAd it) {
        // The ad can arrive after the activity is finishing or destroyed. In that case neither the
        // flag nor the view is touched.
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
            this$0.isAdLoaded.set(true);
            this$0.setAdCtaBackground();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onAdRequestDone(IntroActivity this$0) {
        // Both flags are reset, so a later page change can start a fresh request through
        // loadNativeAd.
        this$0.isAdRequesting.set(false);
        this$0.isAdLoaded.set(false);
        // The area is collapsed or kept, using the same GONE/INVISIBLE rule as page 1, before the
        // adapter is told the result.
        if (this$0.shouldShowAd) {
            this$0.getBinding().shimmerLayout.setVisibility(View.GONE);
        } else {
            this$0.getBinding().shimmerLayout.setVisibility(View.INVISIBLE);
        }
        this$0.postAdVisibilityCheck();
        return Unit.INSTANCE;
    }

    private static final Unit revealButton(IntroActivity this$0) {
        // The delayed task can fire after the activity has closed, so the button is changed only
        // while the activity is still alive.
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
            this$0.getBinding().btnContinue.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    private static final void reportAdVisibility(IntroActivity this$0) {
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
            // Only GONE counts as hidden, so INVISIBLE still reports the ad area as taking space;
            // for example, shouldShowAd true after a request ends reports false.
            boolean isVisible = this$0.getBinding().shimmerLayout.getVisibility() != View.GONE;
            this$0.pagerAdapter.setAdVisible(isVisible);
        }
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
