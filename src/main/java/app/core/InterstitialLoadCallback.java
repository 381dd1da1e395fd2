/*
 * Receives the result of an interstitial load: onAdLoaded carries the controller and placement id,
 * while onLoadComplete by default reports failure through onAdFailed.
 */
package app.core;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/** The end of an interstitial load by InterstitialAdController. */
public interface InterstitialLoadCallback extends LoadListener<InterstitialAdController, AdManagerInterstitialAd> {

    void onAdLoaded(InterstitialAdController manager, String placementId);

    void onAdFailed();

    @Override
    default void onLoadComplete() {
        onAdFailed();
    }
}
