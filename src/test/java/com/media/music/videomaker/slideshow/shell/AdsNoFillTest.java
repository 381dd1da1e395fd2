package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alroren.core.AdsManager;
import com.alroren.core.InterstitialAdFacade;
import com.dallavan.musicvideomaker.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.NativeAdBinder;
import app.core.NativeAdViewBinding;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** With no ad to fill, each ad path lets its screen go on; premium users get no ad work at all. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {

    @Test
    public void screensGoOnWithoutAds() {
        SettingsEntriesTest.Host host = Robolectric.buildActivity(SettingsEntriesTest.Host.class).setup().get();

        // Interstitial: the caller's flow continues from onComplete.
        AtomicBoolean continued = new AtomicBoolean();
        AdsManager.showInterstitial(host, "test", () -> continued.set(true), false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(continued.get());

        // Native ad with shimmer: the failure hides the placeholder and calls back.
        NativeAdView adView = NativeAdViewBinding.inflate(host.getLayoutInflater()).nativeAdView;
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(host);
        AtomicBoolean done = new AtomicBoolean();
        NativeAdBinder.loadNativeAdWithShimmer(host, adView, shimmer, false, "unit", null, () -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(done.get());
        assertEquals(View.GONE, adView.getVisibility());

        // Banner: the retries run out and the placeholder is hidden.
        FrameLayout bannerSlot = new FrameLayout(host);
        InterstitialAdFacade.showBannerAd(host, bannerSlot, MyApplication.isPremium(), true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.GONE, bannerSlot.getVisibility());

        // Premium: nothing is asked of the ad SDK and no ad view is shown.
        MyApplication.setPremiumState(true);
        try {
            NativeAdView premiumView = NativeAdViewBinding.inflate(host.getLayoutInflater()).nativeAdView;
            premiumView.setVisibility(View.GONE);
            NativeAdBinder.bindLatestAd(host, premiumView, false);
            assertEquals(View.GONE, premiumView.getVisibility());
        } finally {
            MyApplication.setPremiumState(false);
        }
    }
}
