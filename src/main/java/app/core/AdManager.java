/*
 * Configures, loads and shows ads using settings gathered by the nested Builder. The constructor
 * initializes MobileAds, applies the mute setting and cache timeout, and creates the banner
 * manager only when banners are enabled. loadAds then builds the interstitial, app-open and
 * rewarded wrappers lazily, each with this object as its listener, and the listener callbacks pass
 * events on to the optional external listener. Interstitial show methods return false and call
 * loadAds when no wrapper exists yet, while rewarded and app-open shows simply return false until
 * loadAds has built them. Interstitial pacing uses lastShownTime, which the show paths, onAdShown,
 * markShown and tryAcquireShowSlot all update.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import org.jetbrains.annotations.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

public class AdManager implements BaseAd.Listener {
    /**
     * Set by the first AdManager constructed and never replaced or cleared, so later builds leave
     * getInstance returning the first one.
     */
    @Nullable
    private static AdManager instance;
    private final Context context;
    private final String nativeUnitId;
    private final String interstitialUnitId;
    private final String appOpenUnitId;
    private final String rewardedUnitId;
    private final String appId;
    private final String bannerUnitId;
    private final boolean appOpenEnabled;
    private final boolean rewardedEnabled;
    /**
     * Builder seconds times 1000 in int arithmetic, e.g. 30 becomes 30000; zero lets any strictly
     * positive elapsed time pass.
     */
    private int minIntervalMillis = 0;
    /**
     * Starts at 0, so the first interval check measures the whole epoch time and passes for any
     * realistic interval.
     */
    private long lastShownTime = 0;
    /**
     * Changed only through incrementActiveCount and decrementActiveCount; being atomic, it can be
     * adjusted from several threads without holding this object's lock.
     */
    private final AtomicInteger activeCount = new AtomicInteger(0);
    private final long interstitialTimeout;
    private final long cacheTimeout;
    @Nullable
    private AppOpenAdManager bannerAd;
    @Nullable
    private InterstitialAdWrapper interstitialAd;
    @Nullable
    private BaseAd.Listener listener;
    @Nullable
    private RewardedAdHolder rewardedAd;
    @Nullable
    private RewardedAdWrapper appOpenAd;

    private AdManager(Builder builder) {
        appId = builder.appId;
        interstitialUnitId = builder.interstitialUnitId;
        appOpenUnitId = builder.appOpenUnitId;
        rewardedUnitId = builder.rewardedUnitId;
        nativeUnitId = builder.nativeUnitId;
        bannerUnitId = builder.bannerUnitId;
        context = builder.context;
        minIntervalMillis = builder.minIntervalSeconds * 1000;
        appOpenEnabled = builder.appOpenEnabled;
        rewardedEnabled = builder.rewardedEnabled;
        interstitialTimeout = builder.interstitialTimeout;
        cacheTimeout = builder.cacheTimeout;
        // The completion callback ignores the status, so nothing in the constructor waits for
        // initialization to finish.
        MobileAds.initialize(context, AdManager::onMobileAdsInitialized);
        MobileAds.setAppMuted(builder.appMuted);
        // Without the flag bannerAd stays null, which turns loadBanner, setBannerCallback and the
        // banner step of loadAds into no-ops.
        if (builder.bannerEnabled) {
            bannerAd=new AppOpenAdManager(builder.context, bannerUnitId, builder.bannerRefreshRate);
            bannerAd.setListener(this);
            bannerAd.setConfig(this);
        }
        // Apply the configured cache timeout
        AdCache.getInstance().setTimeout(cacheTimeout);
        if(instance==null)instance=this;
    }

    /**
     * Returns null until the first Builder.build call has completed its constructor.
     */
    public static AdManager getInstance() {
        return instance;
    }

    private static void onMobileAdsInitialized(InitStatus status) {
            //nothing
    }

    /**
     * Returns false without loading anything while the rewarded wrapper is absent, that is before
     * loadAds runs with a rewarded unit id configured, or after destroy.
     */
    public boolean showRewarded(Activity activity, BaseAd.Listener listener) {
        if (rewardedAd != null) {
            return rewardedAd.show(activity, listener);
        }
        return false;
    }

    @Override
    public void onAdEvent(Object ad, int event) {
        // Reads the field once, so a concurrent setListener(null) between the null check and the
        // call cannot cause a NullPointerException; each forwarding callback below does the same.
        BaseAd.Listener listener = this.listener;
        if (listener != null) {
            listener.onAdEvent(ad, event);
        }
    }

    public boolean showInterstitialIfIntervalPassed(Activity context, int intervalSeconds) {
        return showInterstitialAfter(context, intervalSeconds, null);
    }

    /**
     * With check true the minimum interval is skipped and only the wrapper's own show result
     * decides.
     */
    public boolean showInterstitialChecked(Activity context, boolean check) {
        return showInterstitialInternal(context, check, null);
    }

    public int getActiveCount() {
        return activeCount.get();
    }

    public boolean showAppOpen(Activity context, BaseAd.Listener listener) {
        if (appOpenAd != null) {
            return appOpenAd.show(context, listener);
        }
        return false;
    }

    /**
     * Paces against the caller's interval instead of minIntervalMillis. Example: intervalSeconds
     * 30 with the last show 20 s ago gives 20000 > 30000 false, so no show is attempted, the
     * failure callback fires and false is returned.
     */
    public boolean showInterstitialAfter(Activity context, int intervalSeconds, InterstitialAdWrapper.ShowCallback callback) {
        synchronized (this) {
            if (interstitialAd != null) {
                if ((System.currentTimeMillis() - lastShownTime) > intervalSeconds * 1000) {
                    if (interstitialAd.show(context, callback)) {
                        lastShownTime = System.currentTimeMillis();
                        return true;
                    }
                }
                if (callback != null) {
                    callback.onFailure();
                }
                return false;
            }
            // Builds any missing wrappers so a later call can succeed; this call itself always
            // reports failure.
            loadAds();
            if (callback != null) {
                callback.onFailure();
            }
            return false;
        }
    }


    /**
     * Starts loadAds as a side effect when the interstitial wrapper has not been built yet.
     */
    public boolean isInterstitialLoaded() {
        if (interstitialAd == null) {
            loadAds();
            return false;
        }
        return interstitialAd.isLoaded();
    }


    @Override
    public void onAdOpened(Object ad) {
        BaseAd.Listener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened(ad);
        }
    }

    public void decrementActiveCount() {
        activeCount.decrementAndGet();
    }


    @Override
    public void onAdShown(Object ad) {
        BaseAd.Listener listener = this.listener;
        if (listener != null) {
            listener.onAdShown(ad);
        }
        // A shown event from any wrapper resets pacing, so a rewarded or app-open show also delays
        // the next interstitial.
        lastShownTime = System.currentTimeMillis();
    }

    public boolean showInterstitialWithCallback(Activity context, InterstitialAdWrapper.ShowCallback callback) {
        // Java monitors are reentrant, so the nested synchronized block in
        // showInterstitialInternal does not block this thread.
        synchronized (this) {
            return showInterstitialInternal(context, false, callback);
        }
    }

    public boolean showInterstitial(Activity context) {
        synchronized (this) {
            return showInterstitialChecked(context, false);
        }
    }

    @Nullable
    public InterstitialAdWrapper getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public void onAdClosed() {
        BaseAd.Listener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public String getNativeUnitId() {
        return nativeUnitId;
    }

    /**
     * Nulls each wrapper so a later loadAds rebuilds it; the banner manager and the external
     * listener are left in place.
     */
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (appOpenAd != null) {
            appOpenAd.destroy();
            appOpenAd = null;
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
    }

    public static boolean isAdsEnabled(Context context) {
        return BaseAd.isAdsEnabled(context);
    }

    public static void warmUp(Context context) {
        BaseAd.warmUp(context);
    }

    public static void refreshIfDue(Context context) {
        BaseAd.refreshIfDue(context);
    }

    @Nullable
    public BaseAd.Listener getListener() {
        return listener;
    }

    /**
     * Checks and stamps under one lock, so two callers cannot both pass the same interval.
     * Example: with minIntervalMillis 30000, 10000 ms elapsed returns false; 40000 ms elapsed
     * returns true and restarts the interval before any ad is shown.
     */
    public boolean tryAcquireShowSlot() {
        synchronized (this) {
            // Check if enough time has passed since last showing an ad
            if ((System.currentTimeMillis() - lastShownTime) <= minIntervalMillis) {
                return false;
            }

            // Mark this moment as the new last shown time
            lastShownTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * When the wrapper is missing, the failure callback runs before loadAds, whereas
     * showInterstitialAfter loads first and reports failure afterwards.
     */
    public boolean showInterstitialInternal(Activity context, boolean check, InterstitialAdWrapper.ShowCallback callback) {
        synchronized (this) {
            if (interstitialAd != null) {
                if (check) {
                    if (interstitialAd.show(context, callback)) {
                        lastShownTime = System.currentTimeMillis();
                        return true;
                    }else{
                        if (callback != null) {
                            callback.onFailure();
                        }

                        return false;
                    }


                } else if ((System.currentTimeMillis() - lastShownTime) > minIntervalMillis) {
                    if (interstitialAd.show(context, callback)) {
                        lastShownTime = System.currentTimeMillis();
                        return true;
                    }
                }
                if (callback != null) {
                    callback.onFailure();
                }
                return false;
            }
            if (callback != null) {
                callback.onFailure();
            }
            loadAds();
        }
        return false;
    }

    public void setListener(@Nullable BaseAd.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object ad) {
        BaseAd.Listener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    /**
     * Makes the elapsed time equal offset at once; e.g. an offset of minIntervalMillis + 1 lets
     * the next unchecked interstitial show pass immediately.
     */
    public void setLastShownTimeOffset(long offset) {
        lastShownTime = System.currentTimeMillis() - offset;
    }

    @Override
    public void onAdError(String error) {
        BaseAd.Listener listener = this.listener;
        if (listener != null) {
            listener.onAdError(error);
        }
    }

    /**
     * Asks the banner manager to show an available ad; does nothing when banners were not enabled.
     */
    public void loadBanner(Activity activity) {
        if(bannerAd!=null){
            bannerAd.showAdIfAvailable(activity);
        }
    }

    /**
     * Repeated calls reload only the banner; each wrapper is built and loaded once and rebuilt
     * only after destroy has nulled it.
     */
    public void loadAds(){
        if(bannerAd!=null){
            bannerAd.loadAd();
        }
        // The interstitial is built whether or not an interstitial unit id was set, unlike
        // app-open and rewarded, which need their unit id setters to enable them.
        if(interstitialAd==null){
            interstitialAd = new InterstitialAdWrapper.Builder(context).setAdUnitId(interstitialUnitId).setManager(this).build();
            // Milliseconds, 600000 by default, taken from the Builder.
            interstitialAd.setTimeout(interstitialTimeout);
            interstitialAd.setListener(this);
            interstitialAd.load();
        }
        if(appOpenEnabled && appOpenAd==null){
            appOpenAd = new RewardedAdWrapper.Builder(context).setManager(this).setAdUnitId(appOpenUnitId).build();
            appOpenAd.setListener(this);
            appOpenAd.tryLoad();
        }
        if(rewardedEnabled && rewardedAd==null){
            rewardedAd = new RewardedAdHolder.Builder(context).setManager(this).setAdUnitId(rewardedUnitId).build();
            rewardedAd.setListener(this);
            rewardedAd.load();
        }
    }

    public void incrementActiveCount() {
        activeCount.incrementAndGet();
    }

    public void setBannerCallback(@Nullable AppOpenAdManager.AdDismissCallback callback) {
        if(bannerAd!=null){
            bannerAd.setDismissCallback(callback);
        }
    }

    public void markShown() {
        lastShownTime = System.currentTimeMillis();
    }

    /**
     * setRewardedUnitId and setAppOpenUnitId also switch those ad types on, while banners need
     * setBannerEnabled separately.
     */
    public static class Builder {
        private final Application context;
        private String appId;
        private String interstitialUnitId;
        private String appOpenUnitId;
        private String rewardedUnitId;
        private String nativeUnitId;
        private String bannerUnitId;
        /**
         * Passed unchanged to the banner manager's constructor.
         */
        private int bannerRefreshRate = 1;
        private int minIntervalSeconds = 0;
        private boolean bannerEnabled = false;
        private boolean rewardedEnabled = false;
        private boolean appOpenEnabled = false;
        private boolean appMuted = false;
        /**
         * 600000 ms is ten minutes; setInterstitialTimeoutSeconds replaces it with its seconds
         * times 1000.
         */
        private long interstitialTimeout = 600000L;
        private long cacheTimeout = 600000L;

        public Builder(Application context) {
            this.context = context;
        }

        public Builder setRewardedUnitId(String rewardedUnitId) {
            this.rewardedEnabled=true;
            this.rewardedUnitId = rewardedUnitId;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBannerUnitId(String bannerUnitId) {
            this.bannerUnitId = bannerUnitId;
            return this;
        }

        public Builder setAppOpenUnitId(String appOpenUnitId) {
            this.appOpenEnabled=true;
            this.appOpenUnitId = appOpenUnitId;
            return this;
        }

        public Builder setInterstitialUnitId(String interstitialUnitId) {
            this.interstitialUnitId = interstitialUnitId;
            return this;
        }

        public Builder setNativeUnitId(String id) {
            this.nativeUnitId = id;
            return this;
        }

        /**
         * Kept in seconds here and converted to milliseconds only in the AdManager constructor.
         */
        public Builder setMinIntervalSeconds(int minIntervalSeconds) {
            this.minIntervalSeconds = minIntervalSeconds;
            return this;
        }

        public Builder setInterstitialTimeoutSeconds(long timeout) {
            this.interstitialTimeout = timeout * 1000;
            return this;
        }

        public Builder setBannerRefreshSeconds(int refreshRate) {
            this.bannerRefreshRate = refreshRate;
            return this;
        }


        /**
         * Sets whether banner ads are enabled.
         *
         * @param bannerAdsEnabled True to enable banner ads, false to disable
         */
        public Builder setBannerEnabled(boolean bannerAdsEnabled) {
            this.bannerEnabled = bannerAdsEnabled;
            return this;
        }

        /**
         * Sets the cache timeout in seconds.
         *
         * @param timeoutSeconds The cache timeout in seconds (default is 600 seconds / 10 minutes)
         */
        public Builder setCacheTimeoutSeconds(long timeoutSeconds) {
            this.cacheTimeout = timeoutSeconds * 1000;
            return this;
        }

        public AdManager build() {
            return new AdManager(this);
        }

        public Builder setAppMuted(boolean muted) {
            appMuted=muted;
            return this;
        }
    }
}
