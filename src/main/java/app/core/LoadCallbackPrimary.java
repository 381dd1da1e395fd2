/*
 * Adapts an interstitial load result to two Kotlin functions, the path used by
 * InterstitialAdManager.Companion.loadAdWithCallbacks. A loaded ad gets a paid-event listener that
 * forwards each value to AdPaidEventReporter, and only then goes to the success function. A
 * failure calls the failure function, which takes no arguments, so the LoadAdError is not passed
 * on.
 */
package app.core;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadCallbackPrimary extends InterstitialAdLoadCallback {

    final Function0<Unit> onAdFailedToLoad;

    final Function1<InterstitialAd, Unit> onAdLoaded;

    LoadCallbackPrimary(Function0<Unit> onAdFailedToLoad, Function1<? super InterstitialAd, Unit> onAdLoaded) {
        this.onAdFailedToLoad = onAdFailedToLoad;
        this.onAdLoaded = (Function1<InterstitialAd, Unit>) onAdLoaded;
    }

    private static final void reportPaidEvent(InterstitialAd interstitialAd, AdValue adValue) {
        AdPaidEventReporter.reportAdValue(interstitialAd, adValue);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Attaching the listener first means the caller never holds an ad whose paid events go
        // unreported.
        ad.setOnPaidEventListener(adValue -> reportPaidEvent(ad, adValue));
        this.onAdLoaded.invoke(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.onAdFailedToLoad.invoke();
    }
}
