/*
 * Shows a full-screen festival sale screen that hosts a sale fragment and closes itself once the
 * user is premium or a purchase completes. The companion launcher runs only from a resumed
 * fragment while a sale is active. It passes the shown plan and offer as extras only when the same
 * festival is still live and an offer resolves for them. onCreate resolves an END_OF_YEAR offer
 * from those extras and adds the fragment once. A closing flag is saved across recreation so a
 * screen that was leaving finishes again rather than re-showing the sale.
 */
package com.dallavan.musicvideomaker.iap.festival;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.BillingManager;
import app.core.FestivalHelper;
import app.core.FestivalOfferResolver;
import app.core.FestivalSale;
import app.core.FestivalSaleInfo;
import app.core.MediaHelper;
import app.core.AccessibilityHelper;
import app.core.UserAcquisitionManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FestivalSaleActivity extends BaseActivity implements BillingManager.PurchaseCallback {

    private static final String FRAGMENT_TAG = "festival_sale";
    /**
     * Saved-state key for isClosing, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_CLOSING = "festival_sale_closing";
    /**
     * Intent extra keys read in onCreate; the companion writes the same keys as string literals,
     * so both must change together.
     */
    private static final String EXTRA_ENTRY_PLAN = "festival_entry_plan";
    private static final String EXTRA_ENTRY_OFFER = "festival_entry_offer";

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Set by closeSale and finishWithPrompt. It stops finishWithPrompt from running twice and
     * makes a recreated instance finish at once.
     */
    private boolean isClosing;

    public static final void start(@NotNull Fragment fragment, @NotNull FestivalSaleInfo displayedSale) {
        FestivalSaleActivity.Companion.startFestivalSale(fragment, displayedSale);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_festival_sale;
    }

    @Override
    protected boolean supportsEdgeToEdge() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status and navigation bars for an immersive sale screen, using light-on-dark
        // bar appearance when they reappear.
        WindowInsetsControllerCompat barsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        barsController.setAppearanceLightStatusBars(false);
        barsController.setAppearanceLightNavigationBars(false);
        barsController.setSystemBarsBehavior(2);
        barsController.hide(WindowInsetsCompat.Type.systemBars());
        AccessibilityHelper.applyWindowInsets(findViewById(R.id.root_layout));
        isClosing = savedInstanceState != null && savedInstanceState.getBoolean(STATE_CLOSING);
        // Leaving here skips listener registration and fragment setup. onDestroy still calls
        // removeUiListener for an activity that never registered.
        if (isClosing || MyApplication.isPremium()) {
            closeSale();
            return;
        }

        BillingManager.getInstance().addUiListener(this);
        // After recreation the fragment manager restores the tagged fragment, so this check
        // prevents adding a second copy.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // Both extras are null when the launcher did not carry a plan and offer over, and that
            // null pair is passed on to the resolver.
            FestivalSaleInfo saleInfo = FestivalOfferResolver.INSTANCE.resolveOffer(
                    FestivalHelper.Festival.END_OF_YEAR,
                    getIntent().getStringExtra(EXTRA_ENTRY_PLAN),
                    getIntent().getStringExtra(EXTRA_ENTRY_OFFER));
            Fragment fragment = FestivalSale.createFragment(saleInfo);
            // No fragment could be built for the resolved offer, so the activity finishes empty.
            // The listener added above is removed in onDestroy.
            if (fragment == null) {
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, fragment, FRAGMENT_TAG)
                    .commit();
        }

        BillingManager.getInstance().initialize(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        BillingManager.getInstance().removeUiListener(this);
        super.onDestroy();
    }

    @Override
    public void setupViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Catches premium status gained while the screen was in the background, for example after
        // returning from another screen.
        if (MyApplication.isPremium()) {
            closeSale();
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        outState.putBoolean(STATE_CLOSING, isClosing);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void handleBackPress() {
        finishWithPrompt();
    }

    @Override
    public void onPricesUpdated() {

    }

    @Override
    public void onPurchased() {
        closeSale();
    }

    @Override
    public void onPurchaseFailed() {

    }

    /**
     * Closes without an interstitial. It marks the screen as closing and calls finish only if it
     * is not already finishing or destroyed.
     */
    public final void closeSale() {
        isClosing = true;
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    // Leaves the sale screen, showing an interstitial first for eligible non-premium users.
    public final void finishWithPrompt() {
        // Repeated back presses after the first one return here, so finish and the ad run at most
        // once.
        if (isClosing || isFinishing() || isDestroyed()) {
            return;
        }
        isClosing = true;
        // The interstitial is shown only for paid-acquisition users who are not premium, and only
        // while this activity is resumed.
        if (UserAcquisitionManager.isPaidUser(this)
                && !MyApplication.isPremium()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            MediaHelper.showInterstitialAd(this);
        }
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void startFestivalSale(@NotNull Fragment fragment, @NotNull FestivalSaleInfo displayedSale) {
            // Returns without launching when the caller is not resumed or no sale is active.
            if (!fragment.isResumed() || !FestivalSale.isActive()) {
                return;
            }
            Intent intent = new Intent(fragment.requireContext(), FestivalSaleActivity.class);
            FestivalHelper.Festival liveFestivalSource = null;
            FestivalSaleInfo liveEvent = FestivalSale.resolveEvent(0L, 1, null);
            if (liveEvent != null) {
                liveFestivalSource = liveEvent.getFestivalSource();
            }
            // Carry over the displayed plan and offer only when the same festival is still live.
            if (liveFestivalSource != null && displayedSale.getFestivalSource() == liveFestivalSource) {
                FestivalSaleInfo liveSaleInfo = FestivalOfferResolver.INSTANCE.resolveOffer(
                        liveFestivalSource,
                        displayedSale.getBasePlan(),
                        displayedSale.getOffer()
                );
                // A null result leaves the intent without extras, so onCreate resolves the offer
                // from null plan and offer.
                if (liveSaleInfo != null) {
                    intent.putExtra("festival_entry_plan", liveSaleInfo.getBasePlan());
                    intent.putExtra("festival_entry_offer", liveSaleInfo.getOffer());
                }
            }
            fragment.startActivity(intent);
        }
    }
}
