/*
 * Declares a deprecated callback interface whose methods each receive the
 * MediationInterstitialAdapter; onAdFailedToLoad also receives an AdError, and the deprecated
 * lMBPdK receives an int code.
 */
package app.core;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface MediationInterstitialListener {
    void IOgBBd(@NonNullParam MediationInterstitialAdapter adapter);

    void VTDGYE(@NonNullParam MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(@NonNullParam MediationInterstitialAdapter adapter, @NonNullParam AdError adError);

    void WdBoWE(@NonNullParam MediationInterstitialAdapter adapter);

    void jnsMnB(@NonNullParam MediationInterstitialAdapter adapter);

    @Deprecated
    void lMBPdK(@NonNullParam MediationInterstitialAdapter adapter, int code);

    void ltYqbu(@NonNullParam MediationInterstitialAdapter adapter);
}
