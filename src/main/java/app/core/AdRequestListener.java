/*
 * Callback contract for an ad's request, display and dismissal events.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzm;

interface AdRequestListener {

    void onAdRequested(zzm metadata);

    void onAdDisplayed();

    void onAdDismissed();

}
