/*
 * Bridges the Google Mobile Ads banner listener to the app's own AdCallback. Each of the six
 * AdListener events runs the SDK's default handler first and then forwards to the callback. A load
 * failure also reports to AdLoadController.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobBannerWrapper extends AdWrapper {

    private final AdCallback callback;
    private final AdLoadController loader;

    public AdMobBannerWrapper(AdCallback callback, AdLoadController loader) {
        this.callback = callback;
        this.loader = loader;
    }

    /**
     * Built once per wrapper and handed out by getAdListener. The anonymous class reads callback
     * and loader only when an event fires, so both are assigned by then.
     */
    private final AdListener adListener = new AdListener() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            callback.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The loader hears of the failure before the callback does. The SDK error is flattened
            // to its code and message.
            loader.onLoadFailed();
            callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            callback.onAdImpression();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            callback.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            callback.onAdOpened();
        }
    };

    public AdListener getAdListener() {
        return adListener;
    }
}
