/*
 * Singleton helper that loads one native ad through the Google Mobile Ads AdLoader. loadNativeAd
 * builds video and native options and registers a native-ad handler. That handler attaches a
 * paid-event listener before handing the ad to the caller. An AdListener forwards failures and
 * logs impression and load events to Analytics, and a default AdRequest then starts the load.
 * loadNativeAd$default fills in placement and mute defaults and then delegates.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;

public final class NativeAdLoader3 {

    @NotNull
    public static final NativeAdLoader3 INSTANCE = new NativeAdLoader3();

    private NativeAdLoader3() {
    }

    /**
     * Default-argument bridge: mask 16 replaces requestedPlacement with ADCHOICES_TOP_RIGHT, mask 32 replaces
     * requestedStartMuted with false; other bits are ignored.
     */
    public static void loadNativeAd$default(
            Context context,
            String adUnitId,
            Function1<NativeAd, Unit> onAdLoaded,
            Function0<Unit> onAdFailedToLoad,
            int requestedPlacement,
            boolean requestedStartMuted,
            int mask,
            Object ignored) {

        // For example, mask 48 sets both defaults, giving top-right placement and an unmuted
        // start, while mask 16 alone keeps the caller's mute flag.
        int adChoicesPlacement = (mask & 16) != 0 ? NativeAdOptions.ADCHOICES_TOP_RIGHT : requestedPlacement;
        boolean startVideoMuted = (mask & 32) != 0 ? false : requestedStartMuted;

        loadNativeAd(context, adUnitId, onAdLoaded, onAdFailedToLoad, adChoicesPlacement, startVideoMuted);
    }

    @JvmStatic
    public static final void loadNativeAd(
            @Nullable Context context,
            @Nullable String adUnitId,
            @NotNull Function1<? super NativeAd, Unit> onAdLoaded,
            @NotNull Function0<Unit> onAdFailedToLoad,
            int adChoicesPlacement,
            boolean startVideoMuted
    ) {
        Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        Intrinsics.checkNotNullParameter(onAdFailedToLoad, "onAdFailedToLoad");

        // A null context or ad unit returns silently and neither callback runs, so a caller
        // waiting on onAdFailedToLoad gets no signal.
        if (context == null || adUnitId == null) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startVideoMuted)
                .setCustomControlsRequested(true)
                .build();

        Intrinsics.checkNotNullExpressionValue(
                videoOptions,
                "build(...)"
        );

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(adChoicesPlacement)
                .setVideoOptions(videoOptions)
                .build();

        Intrinsics.checkNotNullExpressionValue(
                nativeAdOptions,
                "build(...)"
        );

        // Options go onto the builder before build(), so the AdLoader made below carries them.
        builder.withNativeAdOptions(nativeAdOptions);

        // Each loaded native ad passes through onNativeAdLoaded rather than straight to the
        // caller.
        builder.forNativeAd(ad ->
                onNativeAdLoaded(onAdLoaded, ad)
        );

        builder.withAdListener(new AdListener() {


            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "p0");
                onAdFailedToLoad.invoke();
            }

            @Override
            public void onAdImpression() {
                Analytics.logEvent("native_ad_impr");
            }

            @Override
            public void onAdLoaded() {

                // Only logs; the ad itself reaches the caller through the forNativeAd handler, not
                // this callback.
                Analytics.logEvent("full_native_ad_loaded");
            }

        });

        AdLoader adLoader = builder.build();

        Intrinsics.checkNotNullExpressionValue(
                adLoader,
                "build(...)"
        );

        // The load runs asynchronously; the callbacks registered above fire later.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void onNativeAdLoaded(
            Function1<? super NativeAd, Unit> onAdLoaded,
            NativeAd it) {

        Intrinsics.checkNotNullParameter(it, "it");

        // The paid-event listener is set before the caller receives the ad, so revenue events
        // after hand-off are still reported.
        it.setOnPaidEventListener(value ->
                applyAdValue(it, value)
        );

        onAdLoaded.invoke(it);
    }

    private static void applyAdValue(
            NativeAd $this_apply, AdValue value) {

        Intrinsics.checkNotNullParameter(value, "value");
        // The ad instance is passed along with the value, so reports can tell which ad earned it.
        AdPaidEventReporter.report($this_apply, value);
    }
}
