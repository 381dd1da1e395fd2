/*
 * Keeps one cached AdMob interstitial and decides when to show it. Loading goes through loadAd,
 * which stores the ad in loadedAd and retries failed loads until maxRetries is passed. The show
 * entry points first apply a premium check and a cooldown measured from lastShowTime, then hand
 * off to showAd, which attaches paid-event and full-screen callbacks before showing. Dismissal or
 * a failed show clears the cache and starts the next load, so the cycle is load, show, reload. The
 * static methods forward to Companion, which reaches the instance held by SingletonHolder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alroren.core.AdsManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.dallavan.musicvideomaker.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;

public final class InterstitialAdManager {

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * The ad ready to show, or null; set by a successful load and cleared after dismissal, after a
     * failed show, or when checkAdFreshness finds it stale.
     */
    @Nullable
    private InterstitialAd loadedAd;

    @NotNull
    private final Handler mainHandler;

    @NotNull
    private final HashMap<String, String> adExtras;

    /**
     * Optional extra receiver of paid-event values, called by onPaidEvent after
     * AdPaidEventReporter has been given the value.
     */
    @Nullable
    private AdValueCallback<AdValue, InterstitialAd> paidEventListener;

    /**
     * Wall-clock time of the last dismissal or markShown call; starting at 0 makes the first
     * cooldown check pass, because elapsed time is then the whole current epoch time.
     */
    @NotNull
    private final AtomicLong lastShowTime;

    /**
     * Wall-clock time of the last successful load, read only by checkAdFreshness to age out the
     * cached ad.
     */
    @NotNull
    private final AtomicLong lastLoadTime;
    /**
     * Consecutive failed loads since the last success; it is not reset when retries run out, so
     * after exhaustion a later failed load also stops without retrying until a success resets it.
     */
    private int retryCount;
    /**
     * Set to 5 in the constructor: the first load plus five retries, so the sixth consecutive
     * failure (count 6 > 5) logs inter_ad_failed_load and stops.
     */
    private final int maxRetries;

    /**
     * Sent as "from" with the click event; static, so one value is shared across the process and
     * stays "unknown" until setSource is called.
     */
    @NotNull
    private static String source = "unknown";
    /**
     * 600000 ms is ten minutes, the freshness window used when checkAdFreshness$default leaves out
     * the timeout.
     */
    private static final long cacheTimeoutMs = 600000L;

    @NotNull
    private static final List<String> adPlacements = CollectionsKt.listOf(new String[]{
        "HigheCPM_Interstitial_Unity_High",
        "HigheCPM_Interstitial_Unity_Med",
        "HigheCPM_Interstitial_Unity_Low",
        "Interstitial_Android"
    });

    /**
     * Ignores the marker and delegates to the private constructor; SingletonHolder builds its
     * instance through this with null.
     */
    public InterstitialAdManager(DefaultConstructorMarker marker) {
        this();
    }

    @JvmStatic
    @NotNull
    public static final InterstitialAdManager getInstance() {
        return companion.getInstance();
    }

    public static final void setSource(String s) {
        source = s;
    }

    /**
     * These static accessors give Companion and the load and show callbacks direct read or write
     * access to the given manager's private fields.
     */
    public static final AtomicLong getLastLoadTime(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.lastLoadTime;
    }

    public static final void setLoadedAd(InterstitialAdManager interstitialAdManager, InterstitialAd interstitialAd) {
        interstitialAdManager.loadedAd = interstitialAd;
    }

    /**
     * Used by the full-screen callback to start the next load after an ad is spent.
     */
    public static final void reloadAd(InterstitialAdManager interstitialAdManager, Context context) {
        interstitialAdManager.loadAd(context);
    }

    public static final void setRetryCount(InterstitialAdManager interstitialAdManager, int i) {
        interstitialAdManager.retryCount = i;
    }

    public static final int getRetryCount(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.retryCount;
    }

    public static final int getMaxRetries(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.maxRetries;
    }

    public static final long getCacheTimeoutMs() {
        return cacheTimeoutMs;
    }

    public static final AtomicLong getLastShowTime(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.lastShowTime;
    }

    public static final String getSource() {
        return source;
    }

    @JvmStatic
    public static final void init(@Nullable Context context) {
        companion.init(context);
    }

    @JvmStatic
    public static final void setLastShowTime(long time) {
        companion.setLastShowTime(time);
    }

    @JvmStatic
    public static final boolean showAdWithCooldown(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow) {
        return companion.showAdWithCooldown(activity, callBack, isForceShow);
    }

    @JvmStatic
    public static final boolean showAdIfExpired(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow, long timeoutMs) {
        return companion.showAdIfExpired(activity, callBack, isForceShow, timeoutMs);
    }

    @JvmStatic
    public static final boolean showAdIfAllowed(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow) {
        return companion.showAdIfAllowed(activity, callBack, isForceShow);
    }

    @JvmStatic
    public static final void markShown() {
        companion.markShown();
    }

    /**
     * Only the handler, extras map, clocks and maxRetries are set here; loadedAd starts null, so
     * the first show call finds no ad unless init or preloadAd ran earlier.
     */
    private InterstitialAdManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.adExtras = new HashMap<>();
        this.lastShowTime = new AtomicLong(0L);
        this.lastLoadTime = new AtomicLong(0L);
        this.maxRetries = 5;
    }

    @Nullable
    public final AdValueCallback<AdValue, InterstitialAd> getPaidEventListener() {
        return this.paidEventListener;
    }

    public final void setPaidEventListener(@Nullable AdValueCallback<AdValue, InterstitialAd> adValueCallback) {
        this.paidEventListener = adValueCallback;
    }

    /**
     * Starts one asynchronous load; a null context returns silently. Success resets retryCount,
     * stores the ad and stamps lastLoadTime; failure calls loadAd again at once with the same
     * context while retryCount is within maxRetries.
     */
    private final void loadAd(Context context) {
        if (context == null) {
            return;
        }
        InterstitialAdManager manager = this;
        // Debug builds use a fixed unit id; otherwise the AdsManager resource id is resolved
        // through the context, and a resource id of 0 means no unit is set and yields null.
        String adUnitId = AdsManager.isDebugEnabled() ? "ca-app-pub-3940256099942544/1033173712" :
            (AdsManager.getInstance().getAdmobInterstitialAdUnit() != 0 ? context.getString(AdsManager.getInstance().getAdmobInterstitialAdUnit()) : null);
        // With no unit the miss is logged and a fixed literal id is substituted, so
        // InterstitialAd.load is still called.
        if (adUnitId == null) {
            Analytics.tracker.logEvent("none_unit_full_ads");
            adUnitId = "none-admob-id";
        }
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError error) {
                // The count is raised before the comparison, and the retry event carries the
                // updated value as retry_time.
                manager.retryCount++;
                if (manager.retryCount > manager.maxRetries) {
                    Analytics.tracker.logEvent("inter_ad_failed_load");
                } else {
                    manager.loadAd(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("retry_time", String.valueOf(manager.retryCount));
                    Analytics.tracker.logEvent("inter_ad_retry_load", bundle);
                }
            }

            @Override
            public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
                manager.retryCount = 0;
                manager.loadedAd = interstitialAd;
                manager.lastLoadTime.set(System.currentTimeMillis());
                Analytics.tracker.logEvent("inter_ad_loaded");
            }
        });
    }

    /**
     * Fills defaults by bitmask: bit 2 replaces the callback with null and bit 4 sets isForceShow
     * to false; the other arguments pass through unchanged.
     */
    static boolean showAd$default(InterstitialAdManager interstitialAdManager, Activity activity, AdShowCallback adShowCallback, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            adShowCallback = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return interstitialAdManager.showAd(activity, adShowCallback, z);
    }

    /**
     * Same mask rules as showAd$default; timeoutMs is always taken as passed.
     */
    public static boolean showAdWithTimeout$default(InterstitialAdManager interstitialAdManager, Activity activity, AdShowCallback adShowCallback, boolean z, long j, int i, Object obj) {
        if ((i & 2) != 0) {
            adShowCallback = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return interstitialAdManager.showAdWithTimeout(activity, adShowCallback, z, j);
    }

    /**
     * Returns true when the request is handled, whether shown or skipped, and false only when
     * showAd found no cached ad; the callback's onComplete comes either from here or from showAd
     * and its full-screen callbacks.
     */
    public final boolean showAdWithTimeout(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow, long timeoutMs) {
        // Premium users bypass the cooldown but still go through showAd. Example: timeoutMs 60000
        // and last show 20 s ago gives 20000 < 60000, so the show is skipped yet reported as true.
        if (!MyApplication.isPremium() && System.currentTimeMillis() - this.lastShowTime.get() < timeoutMs) {
            if (callBack != null) {
                callBack.onComplete();
            }
            return true;
        }
        boolean result = showAd(activity, callBack, isForceShow);
        // False means no ad was cached; showAd has already started a load without touching the
        // callback, so the caller is released here.
        if (!result && callBack != null) {
            callBack.onComplete();
        }
        return result;
    }

    /**
     * Bit 8 defaults longCooldown to false, selecting interAdIntervalTime; bits 2 and 4 work as in
     * showAd$default.
     */
    public static boolean showAdRespectingCooldown$default(InterstitialAdManager interstitialAdManager, Activity activity, AdShowCallback adShowCallback, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            adShowCallback = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        return interstitialAdManager.showAdRespectingCooldown(activity, adShowCallback, z, z2);
    }

    /**
     * longCooldown picks which AdsManager interval gates the show: interAdIntervalTime when false,
     * forceAdIntervalTime when true, so at most one of the two checks applies to a call.
     */
    public final boolean showAdRespectingCooldown(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow, boolean longCooldown) {
        if (!MyApplication.isPremium()) {
            // Example: interval 30000 and last show 10 s ago gives 10000 < 30000 with longCooldown
            // false, so the call completes without showing.
            if ((System.currentTimeMillis() - this.lastShowTime.get() < AdsManager.getInstance().getInterAdIntervalTime()) && !longCooldown) {
                if (callBack != null) {
                    callBack.onComplete();
                }
                return true;
            }
            if ((System.currentTimeMillis() - this.lastShowTime.get() < AdsManager.getInstance().getForceAdIntervalTime()) && longCooldown) {
                if (callBack != null) {
                    callBack.onComplete();
                }
                return true;
            }
        }
        boolean result = showAd(activity, callBack, isForceShow);
        if (!result && callBack != null) {
            callBack.onComplete();
        }
        return result;
    }

    /**
     * isForceShow or a null activity completes the callback at once and returns true without
     * showing anything. With no cached ad it returns false and leaves the callback to the caller;
     * otherwise it wires the callbacks and shows.
     */
    private final boolean showAd(Activity activity, AdShowCallback callBack, boolean isForceShow) {
        if (isForceShow || activity == null) {
            if (callBack != null) {
                callBack.onComplete();
            }
            return true;
        }
        InterstitialAd currentAd = this.loadedAd;
        if (currentAd == null) {
            // No ad ready yet: start loading one and report the miss
            loadAd(activity);
            Bundle bundle = new Bundle();
            bundle.putString("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
            Analytics.tracker.logEvent("interstitial_ad_null", bundle);
            return false;
        }
        // Listeners are attached on each show, so every newly loaded ad gets them before it is
        // displayed.
        if (currentAd != null) {
            InterstitialAdManager manager = this;
            currentAd.setOnPaidEventListener(adValue -> onPaidEvent(currentAd, manager, adValue));
        }
        InterstitialAd adForCallback = this.loadedAd;
        if (adForCallback != null) {
            // The dismissed and failed-to-show branches both clear loadedAd before reloading, so a
            // later show call cannot reuse the spent ad.
            adForCallback.setFullScreenContentCallback(new FullScreenCallbackBase() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The cooldown clock starts at dismissal, not at display; a failed show leaves
                    // lastShowTime unchanged, so the next attempt is not held back.
                    lastShowTime.set(System.currentTimeMillis());
                    loadedAd = null;
                    if (callBack != null) {
                        callBack.onComplete();
                    }
                    // The activity serves as the context for loading the next ad.
                    reloadAd(InterstitialAdManager.this, activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (callBack != null) {
                        callBack.onShown();
                    }
                }

                @Override
                public void onAdImpression() {
                    Bundle bundle = new Bundle();
                    bundle.putString("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
                    Analytics.tracker.logEvent("interstitial_ad_impr", bundle);
                }

                @Override
                public void onAdClicked() {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", companion.getSource());
                    Analytics.tracker.logEvent("ad_clicked_interstitial", bundle);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                    loadedAd = null;
                    if (callBack != null) {
                        callBack.onComplete();
                    }
                    reloadAd(InterstitialAdManager.this, activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
                    Analytics.tracker.logEvent("interstitial_ad_show_failed", bundle);
                }
            });
        }
        InterstitialAd adToShow = this.loadedAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }
        // The showing event is logged and true returned as soon as show is requested; a display
        // failure arrives later through onAdFailedToShowFullScreenContent.
        Bundle bundle = new Bundle();
        bundle.putString("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        Analytics.tracker.logEvent("interstitial_ad_showing", bundle);
        return true;
    }

    /**
     * True only when an ad is cached and was loaded less than timeoutMs ago; otherwise the cached
     * ad is dropped and a new load begins. Example with the 600000 default: an ad loaded 11
     * minutes ago gives 660000 >= 600000, so it is discarded and false returned.
     */
    public final boolean checkAdFreshness(@Nullable Context context, long timeoutMs) {
        if (this.loadedAd != null && System.currentTimeMillis() - this.lastLoadTime.get() < timeoutMs) {
            return true;
        }
        this.loadedAd = null;
        preloadAd(context);
        return false;
    }

    /**
     * Bit 2 substitutes cacheTimeoutMs for the timeout.
     */
    public static boolean checkAdFreshness$default(InterstitialAdManager interstitialAdManager, Context context, long j, int i, Object obj) {
        if ((i & 2) != 0) {
            j = cacheTimeoutMs;
        }
        return interstitialAdManager.checkAdFreshness(context, j);
    }

    public final void preloadAd(@Nullable Context context) {
        loadAd(context);
    }

    public final boolean hasLoadedAd() {
        return this.loadedAd != null;
    }

    /**
     * These four checks compare the time since lastShowTime with the regular interval, the forced
     * interval, the regular interval plus AdsManager's extra time, or a caller value; each uses
     * >=, so reaching a threshold exactly counts as elapsed.
     */
    public final boolean isShowIntervalElapsed() {
        return System.currentTimeMillis() - this.lastShowTime.get() >= AdsManager.getInstance().getInterAdIntervalTime();
    }

    public final boolean isCooldownElapsed() {
        return System.currentTimeMillis() - this.lastShowTime.get() >= AdsManager.getInstance().getForceAdIntervalTime();
    }

    public final boolean isFullIntervalElapsed() {
        return System.currentTimeMillis() - this.lastShowTime.get() >= AdsManager.getInstance().getExtraTimeToShowAd() + AdsManager.getInstance().getInterAdIntervalTime();
    }

    public final boolean isTimeoutElapsed(long timeoutMs) {
        return System.currentTimeMillis() - this.lastShowTime.get() >= timeoutMs;
    }

    /**
     * Reports the value first, then forwards it to paidEventListener; the listener is read when
     * the event fires, so one set after the show still receives later events.
     */
    private static final void onPaidEvent(InterstitialAd interstitialAd, InterstitialAdManager manager, AdValue adValue) {
        AdPaidEventReporter.reportAdValue(interstitialAd, adValue);
        AdValueCallback<AdValue, InterstitialAd> adValueCallback = manager.paidEventListener;
        if (adValueCallback != null) {
            adValueCallback.onAdValue(adValue, interstitialAd);
        }
    }

    /**
     * Holds the static API; every method reaches the shared manager through getInstance, so
     * calling init early lets the first show find a cached ad.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final long getCacheTimeoutMs() {
            return InterstitialAdManager.cacheTimeoutMs;
        }

        @JvmStatic
        @NotNull
        public final InterstitialAdManager getInstance() {
            return SingletonHolder.INSTANCE.getManager();
        }

        @NotNull
        public final String getSource() {
            return InterstitialAdManager.source;
        }

        public final void setSource(@NotNull String str) {
            InterstitialAdManager.source = str;
        }

        @JvmStatic
        public final void init(@Nullable Context context) {
            getInstance().preloadAd(context);
        }

        /**
         * A time in the future would make the elapsed time negative and hold off ads until that
         * time plus the interval has passed; clamping to now avoids that.
         */
        @JvmStatic
        public final void setLastShowTime(long time) {
            // Times in the future or negative fall back to now
            if (time > System.currentTimeMillis() || time < 0) {
                InterstitialAdManager.getLastShowTime(getInstance()).set(System.currentTimeMillis());
            } else {
                InterstitialAdManager.getLastShowTime(getInstance()).set(time);
            }
        }

        public static boolean showAdIfAllowed$default(Companion companion, Activity activity, AdShowCallback adShowCallback, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                adShowCallback = null;
            }
            if ((i & 4) != 0) {
                z = false;
            }
            return companion.showAdIfAllowed(activity, adShowCallback, z);
        }

        /**
         * Passes mask 8, so longCooldown defaults to false and interAdIntervalTime gates the show;
         * callback and isForceShow go through as given.
         */
        @JvmStatic
        public final boolean showAdIfAllowed(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow) {
            return InterstitialAdManager.showAdRespectingCooldown$default(getInstance(), activity, callBack, isForceShow, false, 8, null);
        }

        public static boolean showAdIfExpired$default(Companion companion, Activity activity, AdShowCallback adShowCallback, boolean z, long j, int i, Object obj) {
            if ((i & 2) != 0) {
                adShowCallback = null;
            }
            if ((i & 4) != 0) {
                z = false;
            }
            return companion.showAdIfExpired(activity, adShowCallback, z, j);
        }

        @JvmStatic
        public final boolean showAdIfExpired(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow, long timeoutMs) {
            return getInstance().showAdWithTimeout(activity, callBack, isForceShow, timeoutMs);
        }

        public static boolean showAdWithCooldown$default(Companion companion, Activity activity, AdShowCallback adShowCallback, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                adShowCallback = null;
            }
            if ((i & 4) != 0) {
                z = false;
            }
            return companion.showAdWithCooldown(activity, adShowCallback, z);
        }

        /**
         * Passes longCooldown true, so forceAdIntervalTime gates the show.
         */
        @JvmStatic
        public final boolean showAdWithCooldown(@Nullable Activity activity, @Nullable AdShowCallback callBack, boolean isForceShow) {
            return getInstance().showAdRespectingCooldown(activity, callBack, isForceShow, true);
        }

        /**
         * Starts the cooldown as if an ad had just been dismissed, without touching the cached ad.
         */
        @JvmStatic
        public final void markShown() {
            InterstitialAdManager.getLastShowTime(getInstance()).set(System.currentTimeMillis());
        }

        /**
         * Returns false without calling either function when context or unit is null; true only
         * means a request was sent. The loaded ad goes to onAdLoaded alone and is not stored in
         * loadedAd.
         */
        public final boolean loadAdWithCallbacks(@Nullable Context context, @Nullable String adUnitId, @NotNull Function1<? super InterstitialAd, Unit> onAdLoaded, @NotNull Function0<Unit> onAdFailedToLoad) {
            if (context == null || adUnitId == null) {
                return false;
            }
            InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new LoadCallbackPrimary(onAdFailedToLoad, onAdLoaded));
            return true;
        }

        /**
         * Works like loadAdWithCallbacks but routes the result through LoadCallbackFallback
         * instead of LoadCallbackPrimary.
         */
        public final boolean loadAdWithFallback(@Nullable Context context, @Nullable String adUnitId, @NotNull Function1<? super InterstitialAd, Unit> onAdLoaded, @NotNull Function0<Unit> onAdFailedToLoad) {
            if (context == null || adUnitId == null) {
                return false;
            }
            InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new LoadCallbackFallback(onAdFailedToLoad, onAdLoaded));
            return true;
        }
    }

    /**
     * Keeps the shared manager in a static field, created when this holder class is first
     * initialized, which happens on the first getInstance call.
     */
    private static final class SingletonHolder {

        @NotNull
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        @NotNull
        private static final InterstitialAdManager sharedManager = new InterstitialAdManager(null);

        @NotNull
        public final InterstitialAdManager getManager() {
            return sharedManager;
        }
    }
}
