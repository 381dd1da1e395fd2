package app.core;

import android.os.Bundle;

/** Analytics events of the purchase flow: started, finished, pending, failed, festival offer launched. */
public final class IapAnalytics {
    public static final IapAnalytics INSTANCE = new IapAnalytics();

    private IapAnalytics() {
    }

    /** A one-time purchase (lifetime) went through. */
    public void trackPurchaseFlow() {
        Analytics.logEvent("iap_purchase_done");
    }

    /** A purchase ended with the given reason (done, already owned), for a subscription or not. */
    public void trackPurchaseResult(String reason, boolean isSubscription) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        bundle.putString("type", isSubscription ? "subs" : "inapp");
        Analytics.logEventWithBundle("iap_purchase_result", bundle);
    }

    /** The store holds the subscription payment as pending. */
    public void trackPurchasePending() {
        Analytics.logEvent("iap_purchase_pending");
    }

    /** A purchase failed: the store's response code where there is one, and where it failed. */
    public void trackPurchaseError(Integer responseCode, String where) {
        Bundle bundle = new Bundle();
        bundle.putString("code", String.valueOf(responseCode));
        bundle.putString("where", where);
        Analytics.logEventWithBundle("iap_purchase_error", bundle);
    }

    /** The festival offer's billing flow was launched; the store's response code, or none. */
    public void trackFestivalLaunch(Integer responseCode) {
        Bundle bundle = new Bundle();
        bundle.putString("code", String.valueOf(responseCode));
        Analytics.logEventWithBundle("festival_purchase_launch", bundle);
    }
}
