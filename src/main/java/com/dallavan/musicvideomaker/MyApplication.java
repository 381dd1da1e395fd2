/*
 * Application entry point that keeps a static reference to itself and holds app-wide flags. At
 * startup it restores the stored premium status, wires the festival sale to its billing and host
 * singletons, then starts the billing connection. The base class reads premiumState and
 * isAdSuppressed to decide whether an app-open ad may be shown.
 */
package com.dallavan.musicvideomaker;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppInitializer;
import app.core.BillingManager;
import app.core.ContextInitializer;
import app.core.FestivalBilling;
import app.core.FestivalHost;
import app.core.FestivalSale;
import app.core.IapPreferences;
import app.core.PlaybackListener2;

public class MyApplication extends MyApplicationKT  {
    public static final boolean DEBUG_ENABLED = false;
    public static boolean isCreatingImages = DEBUG_ENABLED;
    public boolean isInitialized = false;
    public int lastIndex = -1;
    /**
     * Starts at Integer.MAX_VALUE so any int index is less than or equal to it; lastIndex uses -1
     * as its own not-yet-set value.
     */
    public int minSeenIndex = 2147483647;
    private PlaybackListener2 progressListener;
    private static MyApplication instance;

    public static boolean isAdSuppressed = false;
    public static boolean isImageCreationStopped = false;

    public static int videoWidth = 1280, videoHeight = 720;
    /**
     * Atomic so a write from one thread is seen by reads on any other; onCreate sets it from
     * stored preferences.
     */
    public static AtomicBoolean premiumState = new AtomicBoolean(false);

    public static void setPremiumState(boolean state) {
        premiumState.set(state);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static boolean isPremiumState() {
        return premiumState.get();
    }

    public static boolean isPremium() {
        return premiumState.get();
    }

    public PlaybackListener2 getProgressListener() {
        return this.progressListener;
    }

    public void setProgressListener(PlaybackListener2 progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextInitializer.attach(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here, so getInstance returns null until onCreate runs; super.onCreate, the
        // base-class setup, has already run by this point.
        instance = this;
        AppInitializer.initialize(this);
        setPremiumState(IapPreferences.isPremium(this));

        FestivalSale.setBillingAndHost(FestivalBilling.INSTANCE, FestivalHost.INSTANCE);
        BillingManager.getInstance().startConnection(getApplicationContext());
    }

}
