// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: ads never fill.
package com.google.android.gms.ads.initialization;

/** The status MobileAds.initialize reports; no mediation adapter runs here, so it is empty. */
public interface InitializationStatus {
}
