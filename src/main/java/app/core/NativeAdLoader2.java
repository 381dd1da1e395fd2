/*
 * Loads AdMob native ads and keeps them in a single shared cache of (ad, load time) pairs, held by
 * one lazily created loader instance. requestAd fills the cache and retries after failures while
 * the cache is empty, up to maxFailures. getCachedAdInternal serves a random cached ad, drops
 * entries older than ten minutes and schedules a one-ad refill 500 ms later. The companion exposes
 * the static entry points; its loadNativeAd and loadNativeAdWithOptions load for a caller's
 * callbacks and also add ads to the same cache. Each ad added to the cache gets a paid-event
 * listener that reports through AdPaidEventReporter.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alroren.core.AdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class NativeAdLoader2 {
    /**
     * 600000 ms is 10 minutes.
     */
    private static final int AD_EXPIRY_MS = 600000;
    /**
     * Number of ads a default request asks for; bit 2 of requestAd$default substitutes it, and
     * both refill lambdas pass it explicitly.
     */
    private static final int loadCount = 1;
    @NotNull
    public static final NativeAdLoaderCompanion Companion = new NativeAdLoaderCompanion((DefaultConstructorMarker) null);
    @NotNull
    private final ArrayList<Pair<NativeAd, Long>> cachedAds = new ArrayList<>();
    /**
     * Consecutive requestAd failures, reset to 0 whenever requestAd receives an ad and compared
     * with maxFailures before retrying.
     */
    private int failureCount;
    @NotNull
    private final Random random = RandomKt.Random(System.currentTimeMillis());
    @NotNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Retries continue while failureCount is at most 5, so the sixth consecutive failure stops
     * them.
     */
    private final int maxFailures = 5;

    /**
     * Delegates to the private constructor; LoaderHolder calls it to build the shared instance.
     */
    public NativeAdLoader2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NativeAdLoaderCompanion {
        public NativeAdLoaderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        private final NativeAdLoader2 getLoader() {
            return NativeAdLoader2.LoaderHolder.INSTANCE.getLoader();
        }

        /**
         * Static bridge the outer class uses to reach the companion's private getLoader.
         */
        public static final NativeAdLoader2 loaderOf(NativeAdLoaderCompanion companion) {
            return companion.getLoader();
        }

        private NativeAdLoaderCompanion() {
        }

        /**
         * Retry hook for RetryAdLoader: logs native_ad_retry_load with the attempt number under
         * retry_time; the throwable is only null-checked.
         */
        private static final Unit scheduleRetry$lambda$0(int attempt, Throwable thr) {
            Intrinsics.checkNotNullParameter(thr, "thr");
            Analytics.Companion analyticsTracker = Analytics.tracker;
            Bundle bundle = new Bundle();
            bundle.putString("retry_time", String.valueOf(attempt));
            analyticsTracker.logEvent("native_ad_retry_load", bundle);
            return Unit.INSTANCE;
        }

        /**
         * Error hook: the caller's failure callback runs only when retryEnabled is true, but
         * native_ad_OnError is logged either way.
         */
        private static final Unit handleError$lambda$2(boolean retryEnabled, Function0 $onAdFailedToLoad, Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (retryEnabled) {
                $onAdFailedToLoad.invoke();
            }
            Analytics.logEvent("native_ad_OnError");
            return Unit.INSTANCE;
        }

        /**
         * Timeout hook, gated by retryEnabled the same way, always logging native_ad_OnTimeout.
         */
        private static final Unit handleTimeout$lambda$3(boolean retryEnabled, Function0 $onAdFailedToLoad) {
            if (retryEnabled) {
                $onAdFailedToLoad.invoke();
            }
            Analytics.logEvent("native_ad_OnTimeout");
            return Unit.INSTANCE;
        }

        /**
         * Failed-load hook: unlike the error and timeout hooks, it calls the failure callback
         * regardless of retryEnabled.
         */
        private static final Unit handleFailedLoad$lambda$4(Function0 $onAdFailedToLoad, LoadAdError it) {
            Intrinsics.checkNotNullParameter(it, "it");
            $onAdFailedToLoad.invoke();
            Analytics.logEvent("native_ad_failed_load");
            return Unit.INSTANCE;
        }

        /**
         * Bit 16 means startMuted was omitted, and it then defaults to true. The options variant
         * defaults its retryEnabled to false.
         */
        public static void loadNativeAd$default(NativeAdLoaderCompanion nativeAdLoaderCompanion, Activity activity, String adUnitId, Function1 onAdLoaded, Function0 onAdFailedToLoad, boolean startMuted, int mask, Object marker) {
            if ((mask & 16) != 0) {
                startMuted = true;
            }
            nativeAdLoaderCompanion.loadNativeAd(activity, adUnitId, onAdLoaded, onAdFailedToLoad, startMuted);
        }

        /**
         * Requests one ad with startMuted set to true (mask 6). A null or non-Activity context does
         * nothing, because requestAd returns early.
         */
        @JvmStatic
        public final void preload(@Nullable Context context) {
            NativeAdLoader2.requestAd$default(getLoader(), context, 0, false, 6, null);
        }

        @JvmStatic
        public final boolean isCacheEmpty() {
            return NativeAdLoader2.getCachedAds(getLoader()).isEmpty();
        }

        @JvmStatic
        @Nullable
        public final NativeAd getAd(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return NativeAdLoader2.getCachedAdFor(getLoader(), context);
        }

        @JvmStatic
        @Nullable
        public final NativeAd getNativeAd(@NotNull Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return NativeAdLoader2.getCachedAdFor(getLoader(), context);
        }

        @JvmStatic
        public final void preloadAds(@Nullable Activity context) {
            NativeAdLoader2.requestAd$default(getLoader(), context, 0, false, 6, null);
        }

        /**
         * Ad callback for loadNativeAd: a non-null ad is cached with its load time, given a
         * paid-event listener, then handed to onAdLoaded.
         */
        private static final void loadNativeAd$lambda$5(Function1 $onAdLoaded, NativeAd nativeAd) {
            if (nativeAd != null) {
                NativeAdLoader2.getCachedAds(NativeAdLoader2.Companion.getLoader()).add(new Pair(nativeAd, Long.valueOf(System.currentTimeMillis())));
                nativeAd.setOnPaidEventListener(it -> loadNativeAd$lambda$7(nativeAd, it));
                $onAdLoaded.invoke(nativeAd);
            }
        }

        private static final void loadNativeAd$lambda$7(NativeAd $nativeAd, AdValue it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AdPaidEventReporter.report($nativeAd, it);
        }

        /**
         * A null activity does nothing and neither callback ever fires. startMuted is passed to
         * VideoOptions.setStartMuted.
         */
        @JvmStatic
        public final void loadNativeAd(@Nullable Activity activity, @NotNull String adUnitId, @NotNull Function1<? super NativeAd, Unit> onAdLoaded, @NotNull Function0<Unit> onAdFailedToLoad, boolean startMuted) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
            Intrinsics.checkNotNullParameter(onAdFailedToLoad, "onAdFailedToLoad");
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).setCustomControlsRequested(true).build();
            Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            Intrinsics.checkNotNullExpressionValue(adOptions, "build(...)");
            if (activity != null) {
                // This path bypasses requestAd, so failureCount and its retries do not apply; a
                // loaded ad still joins the shared cache through loadNativeAd$lambda$5.
                com.google.android.gms.ads.AdLoader adLoader = new com.google.android.gms.ads.AdLoader.Builder(activity, adUnitId).withNativeAdOptions(adOptions).forNativeAd(ad -> loadNativeAd$lambda$5(onAdLoaded, ad)).withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Analytics.logEvent("native_ad_loaded");
                    }

                    // Falls back to the first cached ad when loading fails.
                    @Override
                    public void onAdFailedToLoad(@NotNull LoadAdError error) {
                        Intrinsics.checkNotNullParameter(error, "p0");
                        if (NativeAdLoader2.getCachedAds(NativeAdLoader2.Companion.getLoader()).isEmpty()) {
                            Analytics.logEvent("native_ad_failed_load");
                            onAdFailedToLoad.invoke();
                            return;
                        }
                        // The fallback ad is read without removing it, so later getAd calls can
                        // return the same ad.
                        NativeAd ad = (NativeAd) ((Pair) CollectionsKt.first(NativeAdLoader2.getCachedAds(NativeAdLoader2.Companion.getLoader()))).getFirst();
                        onAdLoaded.invoke(ad);
                        Analytics.logEvent("native_ad_loaded");
                    }

                    @Override
                    public void onAdImpression() {
                        Analytics.logEvent("native_ad_impr");
                    }
                }).build();
                Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
                // A throwable from sending the request is dropped, so the caller gets neither
                // callback.
                try {
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Bit 16 replaces omitted options with an empty NativeAdOptions. Bit 32 defaults retryEnabled to
         * false.
         */
        public static void loadNativeAdWithOptions$default(NativeAdLoaderCompanion nativeAdLoaderCompanion, Activity activity, String adUnitId, Function1 onAdLoaded, Function0 onAdFailedToLoad, NativeAdOptions adOptions, boolean retryEnabled, int mask, Object marker) {
            if ((mask & 16) != 0) {
                adOptions = new NativeAdOptions.Builder().build();
            }
            if ((mask & 32) != 0) {
                retryEnabled = false;
            }
            nativeAdLoaderCompanion.loadNativeAdWithOptions(activity, adUnitId, onAdLoaded, onAdFailedToLoad, adOptions, retryEnabled);
        }

        @JvmStatic
        public final void loadNativeAdWithOptions(@Nullable Activity activity, @NotNull String adUnitId, @NotNull Function1<? super NativeAd, Unit> onAdLoaded, @NotNull Function0<Unit> onAdFailedToLoad, @NotNull NativeAdOptions adOptions, boolean retryEnabled) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
            Intrinsics.checkNotNullParameter(onAdFailedToLoad, "onAdFailedToLoad");
            Intrinsics.checkNotNullParameter(adOptions, "adOptions");
            if (activity != null) {
                // Hands loading to RetryAdLoader with fixed numeric settings and five hooks in
                // order: success, failed load, timeout, error and retry. retryEnabled only changes
                // whether the timeout and error hooks call onAdFailedToLoad.
                RetryAdLoader.load(activity, adUnitId, adOptions, 15000L, 3, 300L,
                        ad -> loadNativeAdWithOptions$lambda$8(onAdLoaded, ad),
                        error -> handleFailedLoad$lambda$4(onAdFailedToLoad, error),
                        () -> handleTimeout$lambda$3(retryEnabled, onAdFailedToLoad),
                        e -> handleError$lambda$2(retryEnabled, onAdFailedToLoad, e),
                        (attempt, e) -> scheduleRetry$lambda$0((int) attempt, e));
            }
        }

        private static final void loadNativeAdWithOptions$lambda$9(NativeAd $nativeAd, AdValue adValue) {
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            AdPaidEventReporter.report($nativeAd, adValue);
        }

        /**
         * Success hook: caches the ad and calls onAdLoaded before attaching the paid-event
         * listener, the reverse of the order used in loadNativeAd$lambda$5.
         */
        private static final Unit loadNativeAdWithOptions$lambda$8(Function1 $onAdLoaded, NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            NativeAdLoader2.getCachedAds(NativeAdLoader2.Companion.getLoader()).add(new Pair(nativeAd, Long.valueOf(System.currentTimeMillis())));
            $onAdLoaded.invoke(nativeAd);
            nativeAd.setOnPaidEventListener(it -> loadNativeAdWithOptions$lambda$9(nativeAd, it));
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the single loader, which is built when this class is first initialized and exposed
     * through getLoader.
     */
    private static final class LoaderHolder {
        @NotNull
        public static final LoaderHolder INSTANCE = new LoaderHolder();
        @NotNull
        private static final NativeAdLoader2 loader = new NativeAdLoader2((DefaultConstructorMarker) null);

        @NotNull
        public final NativeAdLoader2 getLoader() {
            return loader;
        }
    }

    /**
     * These static accessors let the anonymous listeners and the companion read and write private
     * state; none of them takes the cache lock.
     */
    public static final int getFailureCount(NativeAdLoader2 loader) {
        return loader.failureCount;
    }

    public static final int getMaxFailures(NativeAdLoader2 loader) {
        return loader.maxFailures;
    }

    public static final void setFailureCount(NativeAdLoader2 loader, int failureCount) {
        loader.failureCount = failureCount;
    }

    public static final ArrayList getCachedAds(NativeAdLoader2 loader) {
        return loader.cachedAds;
    }

    public static final NativeAd getCachedAdFor(NativeAdLoader2 loader, Context context) {
        return loader.getCachedAdInternal(context);
    }

    @JvmStatic
    private static final NativeAdLoader2 getLoader() {
        return NativeAdLoaderCompanion.loaderOf(Companion);
    }

    // Picks a random cached ad; an expired entry is dropped and a reload is scheduled.
    private final NativeAd getCachedAdInternal(Context context) {
        ArrayList<Pair<NativeAd, Long>> arrayList = this.cachedAds;
        // The lock keeps the random pick, the expiry check and the removal consistent with each
        // other; requestAd$lambda$3 takes the same lock when adding.
        synchronized (arrayList) {
            try {
                if (this.cachedAds.isEmpty()) {
                    // An empty cache queues a one-ad request 500 ms later and returns null at once
                    // rather than waiting for it.
                    CoroutineTaskManager.INSTANCE.runDelayed(500L, () -> getCachedAdInternal$lambda$1(this, context));
                    return null;
                }
                // nextInt(0, size) excludes size, so with 3 cached ads the index is 0, 1 or 2.
                int randomIndex = this.random.nextInt(0, this.cachedAds.size());
                Object obj = this.cachedAds.get(randomIndex);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Pair pair = (Pair) obj;
                // Example: an ad loaded at t=0 is kept at 600000 ms and removed at 600001 ms, yet
                // it is still returned on that call; only the cache loses it.
                if (System.currentTimeMillis() - ((Number) pair.getSecond()).longValue() > AD_EXPIRY_MS) {
                    this.cachedAds.remove(randomIndex);
                    CoroutineTaskManager.INSTANCE.runDelayed(500L, () -> getCachedAdInternal$lambda$2(this, context));
                }
                return (NativeAd) pair.getFirst();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Requests loadCount (1) ad with startMuted left at its default of true. The next lambda is
     * identical.
     */
    private static final Unit getCachedAdInternal$lambda$1(NativeAdLoader2 this$0, Context $context) {
        requestAd$default(this$0, $context, loadCount, false, 4, (Object) null);
        Analytics.logEvent("load_more_native_ad");
        return Unit.INSTANCE;
    }

    private static final Unit getCachedAdInternal$lambda$2(NativeAdLoader2 this$0, Context $context) {
        requestAd$default(this$0, $context, loadCount, false, 4, (Object) null);
        Analytics.logEvent("load_more_native_ad");
        return Unit.INSTANCE;
    }

    private NativeAdLoader2() {
    }

    /**
     * Bit 2 replaces numAds with loadCount and bit 4 sets startMuted to true. Callers pass 0/false
     * as placeholders under mask 6.
     */
    static void requestAd$default(NativeAdLoader2 nativeAdLoader2, Context context, int numAds, boolean startMuted, int mask, Object marker) {
        if ((mask & 2) != 0) {
            numAds = loadCount;
        }
        if ((mask & 4) != 0) {
            startMuted = true;
        }
        nativeAdLoader2.requestAd(context, numAds, startMuted);
    }

    /**
     * Loads ads into the shared cache; a context that is not an Activity, including null, returns
     * before any request or logging.
     */
    private final void requestAd(Context context, int numAds, boolean startMuted) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        String adUnitId;
        if (AdsManager.isDebugEnabled()) {
            // Test mode uses the sample native ad unit.
            adUnitId = "ca-app-pub-3940256099942544/2247696110";
        } else {
            // A resource id of 0 means no unit is configured; the request then goes out with the
            // unit id none after logging none_unit_native_ads.
            if (AdsManager.getInstance().getAdmobNativeAdUnit() != 0) {
                adUnitId = activity.getString(AdsManager.getInstance().getAdmobNativeAdUnit());
            } else {
                Analytics.logEvent("none_unit_native_ads");
                adUnitId = "none";
            }
            Intrinsics.checkNotNull(adUnitId);
        }
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).setCustomControlsRequested(true).build();
        Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        Intrinsics.checkNotNullExpressionValue(adOptions, "build(...)");
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(activity, adUnitId).withNativeAdOptions(adOptions);
        Intrinsics.checkNotNullExpressionValue(builder, "withNativeAdOptions(...)");
        // Loaded ads go to requestAd$lambda$3, which caches them and resets failureCount.
        com.google.android.gms.ads.AdLoader adLoader = builder.forNativeAd(ad -> requestAd$lambda$3(this, ad)).withAdListener(new AdListener() {
            // Retries while the cache is empty, up to the failure limit.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // Example: starting from 0, failures one to five each retry if the cache is empty,
                // and the sixth only logs native_ad_failed_load. A failure while ads are cached
                // neither retries nor logs.
                int count = NativeAdLoader2.getFailureCount(NativeAdLoader2.this);
                NativeAdLoader2.setFailureCount(NativeAdLoader2.this, count + 1);
                if (NativeAdLoader2.getFailureCount(NativeAdLoader2.this) > NativeAdLoader2.getMaxFailures(NativeAdLoader2.this)) {
                    Analytics.logEvent("native_ad_failed_load");
                } else if (NativeAdLoader2.getCachedAds(NativeAdLoader2.this).isEmpty()) {
                    // Mask 6 makes the retry ask for one ad with startMuted true, whatever numAds
                    // and startMuted this request used.
                    NativeAdLoader2.requestAd$default(NativeAdLoader2.this, context, 0, false, 6, null);
                    Analytics.Companion analyticsTracker = Analytics.tracker;
                    Bundle bundle = new Bundle();
                    bundle.putString("retry_time", String.valueOf(NativeAdLoader2.getFailureCount(NativeAdLoader2.this)));
                    analyticsTracker.logEvent("native_ad_retry_load", bundle);
                }
            }

            @Override
            public void onAdImpression() {
                Analytics.logEvent("native_ad_impr");
            }
        }).build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        // numAds above 1 asks for a batch through loadAds; 1 or less, including 0, sends a single
        // request.
        if (numAds > 1) {
            adLoader.loadAds(new AdRequest.Builder().build(), numAds);
        } else {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        // Logged as soon as the request is sent, whichever unit id was chosen.
        Analytics.logEvent("load_native_ad");
    }

    /**
     * Runs under the cache lock, so the add and the failureCount reset do not interleave with
     * getCachedAdInternal's pick and removal.
     */
    private static final void requestAd$lambda$3(NativeAdLoader2 this$0, NativeAd nativeAd) {
        synchronized (this$0.cachedAds) {
            if (nativeAd != null) {
                this$0.failureCount = 0;
                this$0.cachedAds.add(new Pair(nativeAd, Long.valueOf(System.currentTimeMillis())));
                nativeAd.setOnPaidEventListener(it -> requestAd$lambda$3$lambda$2(nativeAd, it));
                Analytics.logEvent("native_ad_loaded");
            }
        }
    }

    private static final void requestAd$lambda$3$lambda$2(NativeAd $nativeAd, AdValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdPaidEventReporter.report($nativeAd, it);
    }

    /**
     * Static forwarders to the companion, so callers need not go through Companion.
     */
    @JvmStatic
    public static final void preload(@Nullable Context context) {
        Companion.preload(context);
    }

    @JvmStatic
    public static final void loadNativeAd(@Nullable Activity activity, @NotNull String adUnitId, @NotNull Function1<? super NativeAd, Unit> onAdLoaded, @NotNull Function0<Unit> onAdFailedToLoad, boolean startMuted) {
        Companion.loadNativeAd(activity, adUnitId, onAdLoaded, onAdFailedToLoad, startMuted);
    }

    @JvmStatic
    public static final void loadNativeAdWithOptions(@Nullable Activity activity, @NotNull String adUnitId, @NotNull Function1<? super NativeAd, Unit> onAdLoaded, @NotNull Function0<Unit> onAdFailedToLoad, @NotNull NativeAdOptions adOptions, boolean retryEnabled) {
        Companion.loadNativeAdWithOptions(activity, adUnitId, onAdLoaded, onAdFailedToLoad, adOptions, retryEnabled);
    }

    @JvmStatic
    public static final boolean isCacheEmpty() {
        return Companion.isCacheEmpty();
    }

    @JvmStatic
    @Nullable
    public static final NativeAd getNativeAd(@NotNull Activity activity) {
        return Companion.getNativeAd(activity);
    }

    @JvmStatic
    @Nullable
    public static final NativeAd getAd(@NotNull Context context) {
        return Companion.getAd(context);
    }

    @JvmStatic
    public static final void preloadAds(@Nullable Activity activity) {
        Companion.preloadAds(activity);
    }
}
