/*
 * Static pass-throughs to WebView's Safe Browsing calls and to SafeBrowsingResponse, requiring API
 * level 27. The private constructor keeps the class from being instantiated.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

@RequiresApiLevel(27)
public class SafeBrowsingHelper {
    private SafeBrowsingHelper() {
    }

    @NonNull2
    public static Uri getPrivacyPolicyUrl() {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    /**
     * The callback may be null; when given, it receives a Boolean result from the platform.
     */
    public static void startSafeBrowsing(@NonNull2 Context context, @Nullable2 ValueCallback<Boolean> callback) {
        WebView.startSafeBrowsing(context, callback);
    }

    /**
     * Each of the three response methods forwards one way of answering a Safe Browsing hit: show
     * an interstitial, go back to safety or proceed. The boolean is passed through unchanged.
     */
    public static void showInterstitial(@NonNull2 SafeBrowsingResponse response, boolean allowDomain) {
        response.showInterstitial(allowDomain);
    }

    /**
     * The host list and the optional callback go straight to the platform, which reports its
     * Boolean result through the callback.
     */
    public static void setWhitelist(@NonNull2 List<String> hosts, @Nullable2 ValueCallback<Boolean> callback) {
        WebView.setSafeBrowsingWhitelist(hosts, callback);
    }

    public static void backToSafety(@NonNull2 SafeBrowsingResponse response, boolean allowDomain) {
        response.backToSafety(allowDomain);
    }

    public static void proceed(@NonNull2 SafeBrowsingResponse response, boolean allowDomain) {
        response.proceed(allowDomain);
    }
}
