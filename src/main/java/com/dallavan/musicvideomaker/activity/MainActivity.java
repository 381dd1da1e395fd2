/*
 * Hosts the home screen in main_container and routes each back press by the type of fragment
 * currently in that container. setupViews starts an analytics session, requests consent, sets the
 * foreground count to 1, places HomeFragment on the back stack, and then starts either the in-app
 * update flow or the review prompt. Each resume logs whether the user is premium.
 */
package com.dallavan.musicvideomaker.activity;

import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.MyApplicationKT;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.AnalyticsManager;
import app.core.BaseFragment;
import app.core.BasePremiumFragment;
import app.core.ConsentManager;
import app.core.FeatureFlags;
import app.core.HomeFragment;
import app.core.IapFragment;
import app.core.InAppReview;
import app.core.InAppUpdateManager;
import app.core.MediaHelper;
import app.core.PremiumFragment;
import app.core.SettingsFragment;
import app.core.TextInputStickerFragment;
import app.core.VideoSelectFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Handles back button logic based on the current Fragment in {@code R.id.main_container}.
     */
    @Override
    public void handleBackPress() {
        // The checks run in order and the first match returns. A fragment that matches an earlier
        // type never reaches the later branches.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);

        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).hideKeyboard();
            return;
        }

        if (fragment instanceof HomeFragment) {
            addFragment(new SettingsFragment(), R.id.main_container, 0);
            // For non-premium users a paywall is added on top of Settings. The parity of the
            // current millisecond picks which one; for example, a time ending in 7 is odd and
            // picks IapFragment.
            if (!MyApplication.isPremiumState()) {
                if (System.currentTimeMillis() % 2 == 0) {
                    addFragment(PremiumFragment.newInstance(false), R.id.main_container, 0);
                } else {
                    addFragment(IapFragment.newInstance(false), R.id.main_container, 0);
                }
            }
            return;
        }

        if (fragment instanceof VideoSelectFragment) {
            ((VideoSelectFragment) fragment).showSaveOptions();
            return;
        }

        if (fragment instanceof TextInputStickerFragment) {
            ((TextInputStickerFragment) fragment).hideKeyboard();
            // The keyboard is hidden before the interstitial is requested, and the fragment stays
            // in place.
            MediaHelper.showInterstitialAd(this);
            return;
        }
        
        if (fragment instanceof BasePremiumFragment) {
            ((BasePremiumFragment<?>) fragment).hideKeyboard();
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void setupViews() {
        AnalyticsManager.getInstance(this).startSession("Main");
        ConsentManager consentManager = new ConsentManager(this);
        consentManager.requestConsent();

        // The count is set to 1, not incremented, so any earlier value is overwritten.
        MyApplicationKT.getForegroundCount().set(1);
        
        // addToBackStack makes this first transaction itself a back stack entry, so the count is
        // at least 1 once it commits.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, HomeFragment.newInstance(), HomeFragment.class.getName())
                .addToBackStack(null)
                .commit();

        if (FeatureFlags.isInAppUpdateEnabled()) {
            InAppUpdateManager.start(this);
        } else {
            InAppReview.launch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user type is logged on every resume, so a change in premium state appears on the
        // next resume.
        viewModel.logUserType(MyApplication.isPremiumState());
    }
}
