package app.core;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The end of an interstitial load by InterstitialAdManager2. */
public interface InterstitialLoadCallback2 extends LoadListener<InterstitialAdManager2, InterstitialAd> {

    void onAdFailedToLoad();

    @Override
    default void onLoadComplete() {
        onAdFailedToLoad();
    }
}
