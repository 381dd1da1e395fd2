package app.core;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad's callback under short names: the SDK's show, dismiss and show-failure events
 * arrive at onAdShowed, onAdDismissed and onAdFailedToShow; impressions and clicks keep the SDK's
 * names. Each does nothing unless overridden.
 */
public abstract class FullScreenCallbackBase extends FullScreenContentCallback {

    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShowed();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow(adError);
    }
}
