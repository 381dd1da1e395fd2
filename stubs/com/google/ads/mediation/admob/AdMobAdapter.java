// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: ads never fill.
package com.google.ads.mediation.admob;

/** The AdMob adapter; the app names its class only, as the key of a request's network extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
