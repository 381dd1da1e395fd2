/*
 * Launch screen that resets per-session state, starts ads, billing, remote config and startup
 * tasks, then moves on after a fixed delay. onCreate first drops out when the launcher reopens an
 * existing task, then records premium state and the open count before scheduling onSplashTimeout
 * 2000 ms later. navigateNext sends premium users to MainActivity and everyone else to
 * IntroActivity, and an atomic guard lets that happen at most once.
 */
package com.dallavan.musicvideomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.MyApplicationKT;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.alroren.core.CoreManager;
import com.media.music.videomaker.slideshow.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.Analytics;
import app.core.AnalyticsManager;
import app.core.BillingManager;
import app.core.CoroutineTaskManager;
import app.core.IapPreferences;
import androidx.annotation.Nullable;
import app.core.RemoteConfig;
import app.core.StartupTasks;
import kotlin.Unit;

public class SplashActivity extends BaseActivity {

    private final AtomicBoolean adFinished = new AtomicBoolean(false);
    /**
     * Goes from 0 to 1 on the first navigation; any later call sees 1 and returns.
     */
    private final AtomicInteger navigationGuard = new AtomicInteger(0);

    @Override
    public void setupViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.getInstance(this).startSession("Splash");

        if (supportsEdgeToEdge()) {
            View rootView = findViewById(R.id.root_layout);
            if (rootView != null) {
                WindowCompat.getInsetsController(getWindow(), rootView).setAppearanceLightStatusBars(false);
            }
        }

        // A launcher MAIN intent arriving when this is not the task root means the app's task
        // already exists, so this extra splash finishes immediately instead of restarting the
        // flow.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            finish();
            return;
        }

        MyApplicationKT.getForegroundCount().set(0);
        // Premium state is seeded from the locally saved purchase flag before billing re-queries
        // purchases.
        MyApplication.setPremiumState(IapPreferences.isPurchased(this));
        MyApplication.isPremiumState();
        BillingManager.getInstance().resetAndQueryPurchases();
        StartupTasks.getInstance(getApplicationContext()).run();

        initAds();
        loadRemoteConfig();

        if (getApplication() instanceof MyApplication) {
            ((MyApplication) getApplication()).loadAppOpenAd();
        }

        // Resets the "step_rate" counter and increments the open count on every launch that gets
        // past the task-root check.
        IapPreferences.putInt(this, "step_rate", 0);
        IapPreferences.setOpenCount(this, IapPreferences.getOpenCount(this) + 1);

        CoroutineTaskManager.INSTANCE.runDelayed(2000L, this::onSplashTimeout);

        Analytics.logEvent("on_screen_splash");
    }

    private void initAds() {
        // Unit ids are set on the shared CoreManager instance before CoreManager.initialize is
        // called.
        CoreManager.getInstance().setBannerAdUnitId(R.string.admob_banner_id);
        CoreManager.getInstance().setInterstitialAdUnitId(R.string.admob_full_id);
        CoreManager.getInstance().setNativeAdUnitId(R.string.ad_native_advanced_id);
        CoreManager.getInstance().setAppOpenAdUnitId(R.string.app_open_ad_id);
        CoreManager.getInstance().setRewardedAdUnitId(R.string.admob_rewarded_id);
        CoreManager.initialize(this, false, "YOUR_APP_ID", false, result -> null, "YOUR_SDK_KEY");
    }

    private void loadRemoteConfig() {
        CoreManager.fetchRemoteConfig(this, R.xml.remote_config_defaults, () -> {
            // Once remote config is fetched, load, show and request timeouts are each set to 20000
            // ms and the collapsible banner flag is applied from RemoteConfig.
            CoreManager.getInstance().setLoadTimeout(20000L);
            CoreManager.getInstance().setShowTimeout(20000L);
            CoreManager.getInstance().setRequestTimeout(20000L);
            CoreManager.getInstance().setCollapsibleBannerEnabled(RemoteConfig.isCollapsibleBannerEnabled());
            return null;
        });
    }

    private Unit onSplashTimeout() {
        adFinished.set(true);
        navigateNext();
        return null;
    }

    private void navigateNext() {
        // compareAndSet makes the check and the claim one atomic step, so two callers cannot both
        // start an activity.
        if (!navigationGuard.compareAndSet(0, 1)) {
            return;
        }
        if (MyApplication.isPremiumState()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, IntroActivity.class));
        }
        finish();
    }

    @Override
    public void handleBackPress() {
    }
}
