/*
 * Turns an AdRequestConfig into a zzm request object in one pass. It reads targeting values from
 * the config and merges the child-directed tag and content rating with a shared AdConfig2 fetched
 * on every call. It also records a calling package worked out from the current stack trace. The
 * class keeps no state between calls, so the single INSTANCE can serve every request.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdRequestBuilder3 {
    public static final AdRequestBuilder3 INSTANCE = new AdRequestBuilder3();

    @SdkInternal
    protected AdRequestBuilder3() {
    }

    public final zzm buildAdRequest(Context context, AdRequestConfig adRequestConfig) {
        String contentUrl = adRequestConfig.getContentUrl();
        Set keywords = adRequestConfig.getKeywords();
        // An empty keyword set becomes null rather than an empty list. Otherwise the set is copied
        // into a read-only list, so later changes to the config's set do not reach the request.
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        boolean isTestDevice = adRequestConfig.isTestDevice(context);
        Bundle adMobExtras = adRequestConfig.getNetworkExtrasBundle(AdMobAdapter.class);
        String publisherProvidedId = adRequestConfig.getPublisherProvidedId();
        Context applicationContext = context.getApplicationContext();
        String requestPackage = null;
        // If getApplicationContext returns null, the stack trace is not inspected and
        // requestPackage stays null.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StrictModeHelper.getInstance();
            // The package is derived from the current thread's stack trace together with the app's
            // own package name, so the result depends on which code called buildAdRequest.
            requestPackage = StackTraceHelper.getCallerPackage(Thread.currentThread().getStackTrace(), packageName);
        }
        boolean designedForFamilies = adRequestConfig.isDesignedForFamilies();
        String[] ratings = new String[2];
        ratings[0] = null;
        AdConfig2 adConfig = com.google.android.gms.ads.internal.client.HMQABYRU.ubxEUf().WowSiw();
        // Keeps the larger of the request's and the shared config's child-directed tags; for
        // example, a request value of 0 and a shared value of 1 gives 1.
        int max = Math.max(adRequestConfig.getTagForChildDirectedTreatment(), adConfig.getTagForChildDirectedTreatment());
        ratings[1] = adConfig.getMaxAdContentRating();
        // ratings[0] is always null and ratings[1] holds the shared maximum rating, so
        // CONTENT_RATING_ORDER has to cope with a null element when Collections.max compares the
        // two.
        String maxAdContentRating = Collections.max(Arrays.asList(ratings), Comparators.CONTENT_RATING_ORDER);
        List neighboringContentUrls = adRequestConfig.getNeighboringContentUrls();
        // The arguments are positional and must line up exactly with zzm's constructor parameters.
        // Category exclusions are copied into a fresh read-only list for each request.
        return new zzm(8, -1, adMobExtras, -1, keywordList, isTestDevice, max, false, publisherProvidedId, null, null, contentUrl, adRequestConfig.getNetworkExtras(), adRequestConfig.getCustomTargeting(), Collections.unmodifiableList(new ArrayList(adRequestConfig.getCategoryExclusions())), adRequestConfig.getRequestAgent(), requestPackage, designedForFamilies, null, adConfig.getTagForUnderAgeOfConsent(), maxAdContentRating, neighboringContentUrls, adRequestConfig.getHttpTimeoutMillis(), adRequestConfig.getAdString(), adConfig.getPersonalizationState().getValue(), adRequestConfig.getPlacementId(), adRequestConfig.getRequestFlags());
    }
}
