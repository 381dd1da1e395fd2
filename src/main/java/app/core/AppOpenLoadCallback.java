/*
 * Forwards the ads SDK's app-open load results to an AppOpenLoadListener: a loaded ad goes with
 * the ad unit id it was requested for, and a load error is wrapped first.
 */
package app.core;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final String adUnitId;

    final AppOpenLoadListener listener;

    AppOpenLoadCallback(AppOpenLoadListener listener, String adUnitId) {
        this.adUnitId = adUnitId;
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        listener.onAppOpenLoaded(adUnitId, (AppOpenAd) ad);
    }

    @Override
    public final void onAdFailedToLoad(AdError2 loadAdError) {
        listener.onAppOpenFailed(AppOpenLoadListener.wrapError(loadAdError));
    }
}
