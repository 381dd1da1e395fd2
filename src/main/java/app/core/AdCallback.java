/*
 * Callback with two outcomes: ad metadata delivered as a wzh, or a zzbza error.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbza;

public interface AdCallback {
    void onAdMetadata(wzh metadata);

    void onError(zzbza error);
}
