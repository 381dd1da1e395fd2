// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;

    private MobileAds() {
    }

    /** No adapter starts here, so the listener hears, on the main thread, an empty status. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            InitializationStatus empty = new InitializationStatus() {};
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(empty));
        }
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
