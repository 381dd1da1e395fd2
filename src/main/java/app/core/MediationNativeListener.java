/*
 * Deprecated callback contract through which a mediation native adapter reports ad events:
 * loading, failures, impressions, clicks, opening, closing, leaving the application, swipes and
 * visibility. Each hook receives the reporting MediationNativeAdapter. Failures arrive either as
 * an AdError2, optionally with a message, or, on the deprecated path, as an int code.
 */
package app.core;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

@Deprecated
public interface MediationNativeListener {
    void onAdClicked(@NonNull2 MediationNativeAdapter adapter);

    void onAdClosed(@NonNull2 MediationNativeAdapter adapter);

    void onAdError(MediationNativeAdapter mediationNativeAdapter, AdError2 adError, String customMessage);

    void onAdFailed(MediationNativeAdapter mediationNativeAdapter, AdError2 adError);

    @Deprecated
    void onAdFailedToLoad(@NonNull2 MediationNativeAdapter adapter, int errorCode);

    void onAdImpression(@NonNull2 MediationNativeAdapter adapter, @NonNull2 BaseItemView nativeAdMapper);

    void onAdLeftApplication(@NonNull2 MediationNativeAdapter adapter);

    void onAdLoaded(@NonNull2 MediationNativeAdapter adapter, @NonNull2 AdError3 mapper);

    void onAdOpened(@NonNull2 MediationNativeAdapter adapter);

    void onAdSwipe(@NonNull2 MediationNativeAdapter adapter);

    void onAdVisible(@NonNull2 MediationNativeAdapter adapter);
}
