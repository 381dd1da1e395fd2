/*
 * Shows or skips an interstitial ad held in an AdHolder. show() casts the holder's ad to
 * InterstitialAd, applies the preload flag, and then compares the settings' shown count with the
 * MIN_SHOW_INDEX value from ConfigStore. A ShowException from either step is logged and rethrown
 * as a WrappedException carrying its cause. getListener returns the listener given at construction
 * unchanged.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

final class InterstitialShower implements Shower {
    final AdHolder adHolder;
    final DeferredConfig listener;
    final InterstitialSettings settings;

    @Override // app.core.Shower
    @Nullable2
    public DeferredConfig getListener() {
        return this.listener;
    }

    InterstitialShower(InterstitialSettings interstitialSettings, AdHolder adHolder, DeferredConfig interstitialAdListener) {
        this.adHolder = adHolder;
        this.listener = interstitialAdListener;
        Objects.requireNonNull(interstitialSettings);
        this.settings = interstitialSettings;
    }

    @Override // app.core.Shower
    public void show(boolean preloadEnabled, Context context, @Nullable2 ShowCallback showCallback) throws WrappedException {
        try {
            InterstitialAd interstitialAd = (InterstitialAd) this.adHolder.ad;
            interstitialAd.setPreloadEnabled(preloadEnabled);
            // Below the configured minimum the ad is skipped. For example, with a minimum of 2,
            // shownCount 1 calls skipShow and shownCount 2 calls show.
            if (this.settings.getConfig().shownCount < ((Integer) ConfigStore.getInstance().get(AdConfigFlags.MIN_SHOW_INDEX)).intValue()) {
                interstitialAd.skipShow();
            } else {
                interstitialAd.show(context);
            }
        } catch (ShowException e) {
            int logLevel = LogConfig.level;
            Logger5.error("Cannot show interstitial.");
            throw new WrappedException(e.getCause());
        }
    }
}
